package valnorel;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.common.data.DataHolder;

/**
 * Stand-in for the Play Services binder proxy of AppStateCallbacks, renamed into this package:
 * the client side of {@link AppStateCallbacksStub}, sending each call as its transaction code.
 */
class AppStateCallbacksProxy extends BinderProxy implements AppStateCallbacks {
    AppStateCallbacksProxy(IBinder remote) {
        super(remote, "com.google.android.gms.appstate.internal.IAppStateCallbacks");
    }

    @Override
    public void onStateConflict(int paramInt1, int paramInt2) throws RemoteException {
        Parcel data = request();
        data.writeInt(paramInt1);
        data.writeInt(paramInt2);
        call(5003, data);
    }

    @Override
    public void onStateDeleted(int paramInt) throws RemoteException {
        Parcel data = request();
        data.writeInt(paramInt);
        call(5005, data);
    }

    @Override
    public void onStateListLoaded(DataHolder paramDataHolder) throws RemoteException {
        Parcel data = request();
        writeParcelable(data, paramDataHolder);
        call(5002, data);
    }

    @Override
    public void onStateLoaded(int paramInt, DataHolder paramDataHolder) throws RemoteException {
        Parcel data = request();
        data.writeInt(paramInt);
        writeParcelable(data, paramDataHolder);
        call(5001, data);
    }

    @Override
    public void onStatesCleared() throws RemoteException {
        Parcel data = request();
        call(5004, data);
    }
}
