package valnorel;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Stand-in for the Play Services binder proxy of AppStateService, renamed into this package:
 * the client side of {@link AppStateServiceStub}, sending each call as its transaction code.
 */
class AppStateServiceProxy extends BinderProxy implements AppStateService {
    AppStateServiceProxy(IBinder remote) {
        super(remote, "com.google.android.gms.appstate.internal.IAppStateService");
    }

    @Override
    public void fetchStates(AppStateCallbacks paramAppStateCallbacks) throws RemoteException {
        Parcel data = request();
        data.writeStrongBinder(binderOf(paramAppStateCallbacks));
        call(5009, data);
    }

    @Override
    public int getMaxStateKeys() throws RemoteException {
        Parcel data = request();
        Parcel reply = send(5001, data);
        try {
            return reply.readInt();
        } finally {
            reply.recycle();
        }
    }

    @Override
    public int getMaxStateSize() throws RemoteException {
        Parcel data = request();
        Parcel reply = send(5002, data);
        try {
            return reply.readInt();
        } finally {
            reply.recycle();
        }
    }

    @Override
    public void listStates(AppStateCallbacks paramAppStateCallbacks) throws RemoteException {
        Parcel data = request();
        data.writeStrongBinder(binderOf(paramAppStateCallbacks));
        call(5005, data);
    }

    @Override
    public void loadState(AppStateCallbacks paramAppStateCallbacks, int paramInt) throws RemoteException {
        Parcel data = request();
        data.writeStrongBinder(binderOf(paramAppStateCallbacks));
        data.writeInt(paramInt);
        call(5004, data);
    }

    @Override
    public void resolveConflict(AppStateCallbacks paramAppStateCallbacks, int paramInt) throws RemoteException {
        Parcel data = request();
        data.writeStrongBinder(binderOf(paramAppStateCallbacks));
        data.writeInt(paramInt);
        call(5007, data);
    }

    @Override
    public void setState(AppStateCallbacks paramAppStateCallbacks, int paramInt, byte[] paramArrayOfByte) throws RemoteException {
        Parcel data = request();
        data.writeStrongBinder(binderOf(paramAppStateCallbacks));
        data.writeInt(paramInt);
        data.writeByteArray(paramArrayOfByte);
        call(5003, data);
    }

    @Override
    public void setStateWithVersion(AppStateCallbacks paramAppStateCallbacks, int paramInt, String paramString, byte[] paramArrayOfByte) throws RemoteException {
        Parcel data = request();
        data.writeStrongBinder(binderOf(paramAppStateCallbacks));
        data.writeInt(paramInt);
        data.writeString(paramString);
        data.writeByteArray(paramArrayOfByte);
        call(5006, data);
    }

    @Override
    public void signOut(AppStateCallbacks paramAppStateCallbacks) throws RemoteException {
        Parcel data = request();
        data.writeStrongBinder(binderOf(paramAppStateCallbacks));
        call(5008, data);
    }
}
