/*
 * Empty final implementation of EventMarker that declares no members of its own.
 */
package valnorel;

public final class NoopListener implements EventMarker {
}
