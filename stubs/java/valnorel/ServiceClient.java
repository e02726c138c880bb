package valnorel;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;
import android.os.RemoteException;

/**
 * Stand-in for the Play Services client base (GmsClient), renamed into this package: binds the
 * Play Services service its subclass names, asks the bound broker for the service, and keeps the
 * service interface it gets. Where Play Services is not installed, the bind fails and the client
 * stays disconnected.
 */
public abstract class ServiceClient implements ApiClient {
    protected final Context mContext;
    private final Looper looper;
    private final ConnectionListener connectionListener;
    private final ConnectionFailedListener failedListener;
    private IInterface service;
    private ServiceConnection connection;

    protected ServiceClient(Context context, Looper looper, ConnectionListener connectionListener, ConnectionFailedListener failedListener) {
        this.mContext = context;
        this.looper = looper;
        this.connectionListener = connectionListener;
        this.failedListener = failedListener;
    }

    protected abstract void connect(ServiceBroker broker, BrokerCallbacks callbacks) throws RemoteException;

    protected abstract IInterface createServiceInterface(IBinder binder);

    protected abstract String getServiceAction();

    protected abstract String getServiceDescriptor();

    @Override
    public void connect() {
        if (connection != null)
            return;
        connection = new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder binder) {
                try {
                    ServiceClient.this.connect(new ServiceBroker.Proxy(binder), new BrokerCallbacks() {
                        @Override
                        protected void onServiceReady(int statusCode, IBinder serviceBinder) {
                            synchronized (ServiceClient.this) {
                                // The status code is ignored and the stored connection and failure
                                // listeners are never called, unlike GmsClient, which reports
                                // success or failure to them.
                                service = serviceBinder == null ? null : createServiceInterface(serviceBinder);
                            }
                        }
                    });
                } catch (RemoteException e) {
                    disconnect();
                }
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
                synchronized (ServiceClient.this) {
                    service = null;
                }
            }
        };
        Intent intent = new Intent(getServiceAction()).setPackage(PlayServicesUtil.PACKAGE);
        if (!mContext.bindService(intent, connection, Context.BIND_AUTO_CREATE))
            connection = null;
    }

    @Override
    public void disconnect() {
        if (connection != null) {
            mContext.unbindService(connection);
            connection = null;
        }
        synchronized (this) {
            service = null;
        }
    }

    @Override
    public synchronized boolean isConnected() {
        return service != null;
    }

    @Override
    public Looper getLooper() {
        return looper;
    }

    /** The service interface, once connected. */
    protected final synchronized IInterface getService() {
        if (service == null)
            throw new IllegalStateException("Not connected. Call connect() and wait for the service.");
        return service;
    }
}
