package valnorel;

/**
 * Stand-in for a Play Services result interface renamed into this package:
 * a {@link OperationResult}.
 */
public interface StateResultHolder extends OperationResult {
}
