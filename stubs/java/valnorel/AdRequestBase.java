package valnorel;

import android.os.RemoteException;

/**
 * Stand-in for the Play Services ads remote request task, renamed into this package: once its
 * subclass is connected, {@link #onConnectedTask} asks the ad request service for the response to
 * the request, hands it to the listener (an error response when the service is gone or fails),
 * and disconnects.
 */
public abstract class AdRequestBase {
    private static final int ERROR_INTERNAL = 0;

    private final com.google.android.gms.internal.ds request;
    private final AdRequestListener requestListener;

    protected final Runnable onConnectedTask = new Runnable() {
        @Override
        public void run() {
            com.google.android.gms.internal.du response;
            try {
                IAdRequestService service = getService();
                response = service == null ? null : service.getAdResponse(request);
            } catch (RemoteException e) {
                AdLogger.info("Could not fetch ad response from ad request service.");
                response = null;
            } finally {
                disconnect();
            }
            requestListener.onAdResponse(response != null ? response : new com.google.android.gms.internal.du(ERROR_INTERNAL));
        }
    };

    public AdRequestBase(com.google.android.gms.internal.ds request, AdRequestListener listener) {
        this.request = request;
        this.requestListener = listener;
    }

    public abstract void disconnect();

    public abstract IAdRequestService getService();
}
