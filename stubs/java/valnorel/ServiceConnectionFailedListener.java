package valnorel;

/**
 * Stand-in for the Play Services client connection failure listener, renamed into this package.
 */
public interface ServiceConnectionFailedListener {
    void onConnectionFailed(ConnectionError error);
}
