package valnorel;

/**
 * Stand-in for the cast media player's status listener, renamed into this package.
 */
public interface StatusUpdateListener {
}
