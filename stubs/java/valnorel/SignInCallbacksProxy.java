package valnorel;

import android.content.Intent;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import com.google.android.gms.common.data.DataHolder;

/**
 * Stand-in for the Play Services games sign-in callbacks proxy (IGamesSignInCallbacks.Stub.Proxy),
 * renamed into this package: each call goes to the remote binder under the code and in the
 * argument order {@link SignInCallbacksStub} reads, and waits for its reply.
 */
final class SignInCallbacksProxy implements IGamesSignInCallbacks {
    private static final String DESCRIPTOR = "com.google.android.gms.games.internal.IGamesSignInCallbacks";

    private final IBinder remote;

    SignInCallbacksProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }

    @Override
    public void onSignInIntent(int status, Intent result) throws RemoteException {
        Parcel data = begin();
        data.writeInt(status);
        writeOptional(data, result);
        send(5001, data);
    }

    @Override
    public void onSignInResult(DataHolder holder) throws RemoteException {
        Parcel data = begin();
        writeOptional(data, holder);
        send(5002, data);
    }

    @Override
    public void onSignOutResult(DataHolder holder) throws RemoteException {
        Parcel data = begin();
        writeOptional(data, holder);
        send(5003, data);
    }

    @Override
    public void onStatusChange(int status) throws RemoteException {
        Parcel data = begin();
        data.writeInt(status);
        send(5004, data);
    }

    @Override
    public void onLoaded(DataHolder holder) throws RemoteException {
        Parcel data = begin();
        writeOptional(data, holder);
        send(5005, data);
    }

    @Override
    public void onError(int errorCode) throws RemoteException {
        Parcel data = begin();
        data.writeInt(errorCode);
        send(5006, data);
    }

    private static Parcel begin() {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(DESCRIPTOR);
        return data;
    }

    /**
     * A presence flag, then the value when there is one.
     */
    private static void writeOptional(Parcel data, Parcelable value) {
        if (value != null) {
            data.writeInt(1);
            value.writeToParcel(data, 0);
        } else {
            data.writeInt(0);
        }
    }

    private void send(int code, Parcel data) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            remote.transact(code, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }
}
