/*
 * Marker interface with no members that extends DriveDataMarker.
 */
package valnorel;

public interface DriveFilterable extends DriveDataMarker {
}
