/*
 * Empty marker interface; it declares no methods for implementers to supply.
 */
package valnorel;

public interface ApiEventMarker
{
}
