package valnorel;

/**
 * Called when the client has failed to connect to the service.
 */
public interface ConnectionFailedListener2 extends ConnectionFailedListener {

    /**
     * Called to notify that the client has failed to connect to the service.
     *
     * @param result the {@link ConnectionError} describing the failure
     */
    @Override
    void onConnectionFailed(ConnectionError result);
}
