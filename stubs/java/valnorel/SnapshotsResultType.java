package valnorel;

/**
 * Stand-in for a Play Services games result interface renamed into this package: an opened
 * snapshot, or two in conflict.
 */
public interface SnapshotsResultType extends OperationResult, Releasable {
}
