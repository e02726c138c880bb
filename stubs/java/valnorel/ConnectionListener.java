package valnorel;

/**
 * Stand-in for the Play Services client's combined connection callbacks, renamed into this
 * package: connected, suspended and failed.
 */
public interface ConnectionListener extends ConnectionCallbacks2, ConnectionFailedListener {
}
