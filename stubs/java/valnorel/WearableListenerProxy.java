package valnorel;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.common.data.DataHolder;

/**
 * Stand-in for the Play Services binder proxy of WearableListener, renamed into this package:
 * the client side of {@link WearableListenerStub}, sending each call as its transaction code.
 */
class WearableListenerProxy extends BinderProxy implements WearableListener {
    WearableListenerProxy(IBinder remote) {
        super(remote, "com.google.android.gms.wearable.internal.IWearableListener");
    }

    @Override
    public void onDataItemsChanged(DataHolder dataholder) throws RemoteException {
        Parcel data = request();
        writeParcelable(data, dataholder);
        call(1, data);
    }

    @Override
    public void onMessageReceived(com.google.android.gms.wearable.internal.af message) throws RemoteException {
        Parcel data = request();
        writeParcelable(data, message);
        call(2, data);
    }

    @Override
    public void onPeerConnected(com.google.android.gms.wearable.internal.ai node) throws RemoteException {
        Parcel data = request();
        writeParcelable(data, node);
        call(3, data);
    }

    @Override
    public void onPeerDisconnected(com.google.android.gms.wearable.internal.ai node) throws RemoteException {
        Parcel data = request();
        writeParcelable(data, node);
        call(4, data);
    }
}
