/*
 * Empty final implementation of PeerCallbacks that declares no members of its own.
 */
package valnorel;

public final class NoopCallbacks implements PeerCallbacks {
}
