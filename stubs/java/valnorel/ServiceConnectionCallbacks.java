package valnorel;

/**
 * Stand-in for the Play Services client connection callbacks (GooglePlayServicesClient's
 * ConnectionCallbacks), renamed into this package.
 */
public interface ServiceConnectionCallbacks {
    void onConnected();

    void onDisconnected();
}
