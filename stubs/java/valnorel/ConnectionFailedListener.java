package valnorel;

/**
 * Stand-in for Play Services' OnConnectionFailedListener, renamed into this package.
 */
public interface ConnectionFailedListener {
    void onConnectionFailed(ConnectionError result);
}
