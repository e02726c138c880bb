package valnorel;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.common.data.DataHolder;

/**
 * Stand-in for the Play Services binder proxy of AppStateCallbacks, renamed into this package: the client side
 * of {@link AppStateCallbacksStub}, marshalling each call into its transaction code.
 */
class AppStateCallbacksProxy implements AppStateCallbacks {
    private static final String DESCRIPTOR = "com.google.android.gms.appstate.internal.IAppStateCallbacks";

    private final IBinder remote;

    AppStateCallbacksProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }

    @Override
    public void onStateConflict(int paramInt1, int paramInt2) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(DESCRIPTOR);
            data.writeInt(paramInt1);
            data.writeInt(paramInt2);
            remote.transact(5003, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public void onStateDeleted(int paramInt) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(DESCRIPTOR);
            data.writeInt(paramInt);
            remote.transact(5005, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public void onStateListLoaded(DataHolder paramDataHolder) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(DESCRIPTOR);
            if (paramDataHolder != null) {
                data.writeInt(1);
                paramDataHolder.writeToParcel(data, 0);
            } else {
                data.writeInt(0);
            }
            remote.transact(5002, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public void onStateLoaded(int paramInt, DataHolder paramDataHolder) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(DESCRIPTOR);
            data.writeInt(paramInt);
            if (paramDataHolder != null) {
                data.writeInt(1);
                paramDataHolder.writeToParcel(data, 0);
            } else {
                data.writeInt(0);
            }
            remote.transact(5001, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public void onStatesCleared() throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(DESCRIPTOR);
            remote.transact(5004, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }
}
