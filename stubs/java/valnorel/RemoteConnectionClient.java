/*
 * Binds the service named by ACTION in the Play Services package and tells the callbacks when it
 * connects or drops. A pending connection makes connect return early, and a refused bind resets
 * the state and reports a ConnectionError with code 1. getAdRequestService throws until a service
 * is connected.
 */
package valnorel;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

/**
 * Stand-in for the Play Services ads request service client, renamed into this package: binds the
 * ad request service of Play Services and tells its callbacks when it is connected, lost, or
 * cannot be bound (as when Play Services is not installed).
 */
public class RemoteConnectionClient {
    static final String ACTION = "com.google.android.gms.ads.service.START";
    private static final int SERVICE_MISSING = 1;

    private final Context context;
    private final ServiceConnectionCallbacks callbacks;
    private final ServiceConnectionFailedListener failedListener;
    private final String version;
    private ServiceConnection connection;
    private IAdRequestService service;
    private boolean connecting;

    public RemoteConnectionClient(Context context, ServiceConnectionCallbacks callbacks, ServiceConnectionFailedListener failedListener,
            String version) {
        this.context = context;
        this.callbacks = callbacks;
        this.failedListener = failedListener;
        this.version = version;
    }

    public void connect() {
        synchronized (this) {
            if (connection != null)
                return;
            connecting = true;
            connection = new ServiceConnection() {
                @Override
                public void onServiceConnected(ComponentName name, IBinder binder) {
                    synchronized (RemoteConnectionClient.this) {
                        service = AdRequestServiceStub.asInterface(binder);
                        connecting = false;
                    }
                    callbacks.onConnected();
                }

                @Override
                public void onServiceDisconnected(ComponentName name) {
                    synchronized (RemoteConnectionClient.this) {
                        service = null;
                    }
                    callbacks.onDisconnected();
                }
            };
        }
        Intent intent = new Intent(ACTION).setPackage(PlayServicesUtil.PACKAGE);
        if (!context.bindService(intent, connection, Context.BIND_AUTO_CREATE)) {
            synchronized (this) {
                connection = null;
                connecting = false;
            }
            failedListener.onConnectionFailed(new ConnectionError(SERVICE_MISSING, null));
        }
    }

    public void disconnect() {
        ServiceConnection bound;
        synchronized (this) {
            bound = connection;
            connection = null;
            service = null;
            connecting = false;
        }
        if (bound != null)
            context.unbindService(bound);
    }

    public synchronized boolean isConnected() {
        return service != null;
    }

    public synchronized boolean isConnecting() {
        return connecting;
    }

    public synchronized IAdRequestService getAdRequestService() {
        if (service == null)
            throw new IllegalStateException("Not connected to the ad request service");
        return service;
    }
}
