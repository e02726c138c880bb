package valnorel;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

/**
 * Stand-in helper for the client halves of the Play Services binder interfaces (the proxies an
 * AIDL stub's asInterface makes): each call writes the interface token and its arguments, sends
 * its transaction code and checks the reply for an exception.
 */
abstract class BinderProxy implements IInterface {
    private final IBinder remote;
    private final String descriptor;

    BinderProxy(IBinder remote, String descriptor) {
        this.remote = remote;
        this.descriptor = descriptor;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }

    /** A request parcel that starts with the interface token. */
    final Parcel request() {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(descriptor);
        return data;
    }

    /** Sends the request; the caller reads and recycles the reply it gets. */
    final Parcel send(int code, Parcel data) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            remote.transact(code, data, reply, 0);
            reply.readException();
            return reply;
        } catch (RemoteException | RuntimeException e) {
            reply.recycle();
            throw e;
        } finally {
            data.recycle();
        }
    }

    /** Sends a request that answers nothing. */
    final void call(int code, Parcel data) throws RemoteException {
        send(code, data).recycle();
    }

    /** A parcelable argument: a presence flag, then the value. */
    static void writeParcelable(Parcel data, Parcelable value) {
        if (value == null) {
            data.writeInt(0);
        } else {
            data.writeInt(1);
            value.writeToParcel(data, 0);
        }
    }

    static IBinder binderOf(IInterface value) {
        return value != null ? value.asBinder() : null;
    }
}
