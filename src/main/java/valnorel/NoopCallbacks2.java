/*
 * Empty final implementation of RoomCallbacks that declares no members of its own.
 */
package valnorel;

public final class NoopCallbacks2 implements RoomCallbacks {
}
