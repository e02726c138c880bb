/*
 * Marker interface with no members that extends Result.
 */
package valnorel;

public interface DriveTrashable extends Result {
}
