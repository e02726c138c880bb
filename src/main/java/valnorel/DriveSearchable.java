/*
 * Marker interface with no members that extends Result.
 */
package valnorel;

public interface DriveSearchable extends Result {
}
