package valnorel;

/**
 * Stand-in for the Play Services result interface under its renamed name: a {@link Result}
 * whose status tells how the operation ended. The other result interfaces and Status extend it.
 */
public interface OperationResult extends Result {
}
