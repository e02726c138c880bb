package valnorel;

/**
 * Stand-in for a Play Services games result interface renamed into this package: a status that
 * comes with a name.
 */
public interface StatusNameHolder extends OperationResult {
}
