/*
 * Holds one private DriveStore created with the holder and never reassigned.
 */
package valnorel;

public class ComponentHolder {
    private final DriveStore store = new DriveStore();
}
