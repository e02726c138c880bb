/*
 * Tracker kinds: app, global and e-commerce.
 */
package valnorel;

public enum TrackerType 
{
	APP_TRACKER,
	
	GLOBAL_TRACKER,
	
	ECOMMERCE_TRACKER;
}
