/*
 * Empty interface that declares no methods.
 */
package valnorel;

public interface VideoEventListener
{
}
