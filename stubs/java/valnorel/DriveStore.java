package valnorel;

/**
 * Stand-in for the Play Services Drive store that a ComponentHolder keeps (nothing is called on
 * it).
 */
public class DriveStore {
}
