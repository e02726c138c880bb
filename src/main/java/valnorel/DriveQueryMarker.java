/*
 * Interface with no members; it only names a type.
 */
package valnorel;

public interface DriveQueryMarker {
}
