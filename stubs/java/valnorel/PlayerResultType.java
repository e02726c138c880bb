package valnorel;

/**
 * Stand-in for a Play Services games result interface renamed into this package: a loaded buffer of
 * players.
 */
public interface PlayerResultType extends OperationResult, Releasable {
}
