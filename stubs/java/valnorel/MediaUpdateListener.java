package valnorel;

/**
 * Stand-in for the cast media player's metadata listener, renamed into this package.
 */
public interface MediaUpdateListener {
}
