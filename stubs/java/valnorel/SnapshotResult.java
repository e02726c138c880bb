package valnorel;

/**
 * Stand-in for a Play Services games result interface renamed into this package: the result of a
 * snapshot commit or metadata load.
 */
public interface SnapshotResult extends OperationResult {
}
