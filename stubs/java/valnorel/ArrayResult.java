package valnorel;

/**
 * Stand-in for a Play Services result interface renamed into this package:
 * a releasable {@link OperationResult}.
 */
public interface ArrayResult extends OperationResult, Releasable {
}
