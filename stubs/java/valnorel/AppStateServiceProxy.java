package valnorel;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;


/**
 * Stand-in for the Play Services binder proxy of AppStateService, renamed into this package: the client side
 * of {@link AppStateServiceStub}, marshalling each call into its transaction code.
 */
class AppStateServiceProxy implements AppStateService {
    private static final String DESCRIPTOR = "com.google.android.gms.appstate.internal.IAppStateService";

    private final IBinder remote;

    AppStateServiceProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }

    @Override
    public void fetchStates(AppStateCallbacks paramAppStateCallbacks) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(DESCRIPTOR);
            data.writeStrongBinder(paramAppStateCallbacks != null ? paramAppStateCallbacks.asBinder() : null);
            remote.transact(5009, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public int getMaxStateKeys() throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(DESCRIPTOR);
            remote.transact(5001, data, reply, 0);
            reply.readException();
            return reply.readInt();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public int getMaxStateSize() throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(DESCRIPTOR);
            remote.transact(5002, data, reply, 0);
            reply.readException();
            return reply.readInt();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public void listStates(AppStateCallbacks paramAppStateCallbacks) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(DESCRIPTOR);
            data.writeStrongBinder(paramAppStateCallbacks != null ? paramAppStateCallbacks.asBinder() : null);
            remote.transact(5005, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public void loadState(AppStateCallbacks paramAppStateCallbacks, int paramInt) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(DESCRIPTOR);
            data.writeStrongBinder(paramAppStateCallbacks != null ? paramAppStateCallbacks.asBinder() : null);
            data.writeInt(paramInt);
            remote.transact(5004, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public void resolveConflict(AppStateCallbacks paramAppStateCallbacks, int paramInt) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(DESCRIPTOR);
            data.writeStrongBinder(paramAppStateCallbacks != null ? paramAppStateCallbacks.asBinder() : null);
            data.writeInt(paramInt);
            remote.transact(5007, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public void setState(AppStateCallbacks paramAppStateCallbacks, int paramInt, byte[] paramArrayOfByte) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(DESCRIPTOR);
            data.writeStrongBinder(paramAppStateCallbacks != null ? paramAppStateCallbacks.asBinder() : null);
            data.writeInt(paramInt);
            data.writeByteArray(paramArrayOfByte);
            remote.transact(5003, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public void setStateWithVersion(AppStateCallbacks paramAppStateCallbacks, int paramInt, String paramString, byte[] paramArrayOfByte) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(DESCRIPTOR);
            data.writeStrongBinder(paramAppStateCallbacks != null ? paramAppStateCallbacks.asBinder() : null);
            data.writeInt(paramInt);
            data.writeString(paramString);
            data.writeByteArray(paramArrayOfByte);
            remote.transact(5006, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public void signOut(AppStateCallbacks paramAppStateCallbacks) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(DESCRIPTOR);
            data.writeStrongBinder(paramAppStateCallbacks != null ? paramAppStateCallbacks.asBinder() : null);
            remote.transact(5008, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }
}
