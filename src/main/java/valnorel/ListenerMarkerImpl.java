/*
 * Empty ListenerMarker implementation with a no-argument constructor and no state.
 */
package valnorel;

public final class ListenerMarkerImpl
    implements ListenerMarker
{

    public ListenerMarkerImpl()
    {
    }
}
