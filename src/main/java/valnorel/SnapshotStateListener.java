package valnorel;

/**
 * Releasable Result type with no further methods.
 */
public interface SnapshotStateListener extends Releasable, Result {

}
