package valnorel;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Stand-in for the Play Services service broker (IGmsServiceBroker), renamed into this package:
 * the first binder a client is given, from which it asks for its service.
 */
public interface ServiceBroker {
    void requestService(BrokerCallbacks callbacks, int clientVersion, String packageName) throws RemoteException;

    /** The broker behind a bound binder. */
    final class Proxy implements ServiceBroker {
        static final String DESCRIPTOR = "com.google.android.gms.common.internal.IGmsServiceBroker";
        private final IBinder remote;

        Proxy(IBinder remote) {
            this.remote = remote;
        }

        @Override
        public void requestService(BrokerCallbacks callbacks, int clientVersion, String packageName) throws RemoteException {
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();
            try {
                data.writeInterfaceToken(DESCRIPTOR);
                data.writeStrongBinder(callbacks);
                data.writeInt(clientVersion);
                data.writeString(packageName);
                remote.transact(1, data, reply, 0);
                reply.readException();
            } finally {
                reply.recycle();
                data.recycle();
            }
        }
    }
}
