package valnorel;

import android.content.Context;

/**
 * Binds to the remote ad request service and hands the outcome to the listener; connection failure
 * is reported as a response rather than an exception.
 */
public final class AdRequestConnection extends AdRequestBase
        implements ServiceConnectionCallbacks, ServiceConnectionFailedListener {
    private final RemoteConnectionClient connectionClient;
    /**
     * Guards connectionClient so disconnect and getService never run against each other.
     */
    private final Object connectionLock = new Object();
    private final AdRequestListener listener;

    /**
     * Starts connecting to the remote ad request service.
     */
    public AdRequestConnection(Context context, com.google.android.gms.internal.ds request, AdRequestListener listener) {
        super(request, listener);
        this.listener = listener;
        // The connection client takes this object as both the connected and the failed callback.
        connectionClient = new RemoteConnectionClient(context, this, this, request.axq.aBx );
        // Connecting starts in the constructor, so callbacks may arrive before the caller gets the
        // object back.
        connectionClient.connect();
    }

    /**
     * Notifies the listener when the ad request fails
     */
    @Override
    public final void onConnectionFailed( ConnectionError connectionError ) {
        // A failed connection is turned into a response built with code 0, so the listener always
        // hears back once.
        listener.onAdResponse(new com.google.android.gms.internal.du(0));
    }

    /**
     * Disconnects from the remote service if it is connected or still connecting
     */
    @Override
    public final void disconnect() {
        synchronized ( connectionLock ) {
            // Disconnecting only when connected or connecting avoids calling disconnect on an idle
            // client.
            if ( connectionClient.isConnected() || connectionClient.isConnecting() ) {
                connectionClient.disconnect();
            }
        }
    }

    /**
     * Notifies logger when disconnected
     */
    @Override
    public final void onDisconnected() {
        AdLogger.info("Disconnected from remote ad request service.");
    }

    /**
     * Runs the request task once the connection was established
     */
    @Override
    public final void onConnected() {
        // The request task runs on the executor instead of the connection callback thread.
        AdTaskExecutor.execute(onConnectedTask);
    }

    /**
     * Returns the remote Ad Request Service, or null if it is not available
     */
    @Override
    public final IAdRequestService getService() {
        IAdRequestService iAdRequestService;
        synchronized ( connectionLock ) {
            // The client throws IllegalStateException when no service is bound; that case maps to
            // null, so callers must check for null.
            try {
                iAdRequestService = connectionClient.getAdRequestService();
            }
            catch ( IllegalStateException e ) {
                iAdRequestService = null;
            }
        }

        return iAdRequestService;
    }
}
