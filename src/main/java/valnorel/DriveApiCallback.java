/*
 * Marker interface with no members that extends Result.
 */
package valnorel;

public interface DriveApiCallback extends Result {
}
