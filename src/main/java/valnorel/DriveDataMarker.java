/*
 * Empty marker interface that DriveFilterable and DriveSortable extend.
 */
package valnorel;

public interface DriveDataMarker {
}
