package valnorel;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

/**
 * Stand-in for the Play Services Binder proxy of BooleanCallback: each call is written into a
 * transaction on the remote binder, with the codes and layout that BooleanCallbackStub reads.
 */
class BooleanCallbackProxy implements BooleanCallback {
    private final IBinder remote;

    BooleanCallbackProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }

    @Override
    public void onResult(boolean value) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.google.android.gms.drive.realtime.internal.IBooleanCallback");
            data.writeInt(value ? 1 : 0);
            remote.transact(1, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public void onStatus(Status status) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.google.android.gms.drive.realtime.internal.IBooleanCallback");
            if (status != null) {
                data.writeInt(1);
                status.writeToParcel(data, 0);
            } else {
                data.writeInt(0);
            }
            remote.transact(2, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }
}
