package valnorel;

/**
 * Stand-in for a Play Services result interface renamed into this package: a {@link Result}
 * whose status tells how the operation ended.
 */
public interface OperationResult extends Result {
}
