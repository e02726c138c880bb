/*
 * Empty PendingResultMarker implementation with a no-argument constructor and no state.
 */
package valnorel;

public final class DefaultPendingResultMarker
    implements PendingResultMarker
{

    public DefaultPendingResultMarker()
    {
    }
}
