package valnorel;

/**
 * Merges Releasable and Result and declares no methods.
 */
public interface SnapshotSyncListener
	extends Releasable, Result {

}
