package valnorel;

import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Stand-in for the Play Services broker callbacks (IGmsCallbacks), renamed into this package: the
 * broker answers with the service's binder (code 1), or none when it refuses.
 */
public abstract class BrokerCallbacks extends Binder {
    static final String DESCRIPTOR = "com.google.android.gms.common.internal.IGmsCallbacks";

    protected abstract void onServiceReady(int statusCode, IBinder service);

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code != 1)
            return super.onTransact(code, data, reply, flags);
        data.enforceInterface(DESCRIPTOR);
        onServiceReady(data.readInt(), data.readStrongBinder());
        if (reply != null)
            reply.writeNoException();
        return true;
    }
}
