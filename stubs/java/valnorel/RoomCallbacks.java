package valnorel;

/**
 * Stand-in for a Play Services games type renamed into this package: room event callbacks. Its
 * implementers declare no members, so it has none.
 */
public interface RoomCallbacks {
}
