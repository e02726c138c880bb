package valnorel;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.data.DataHolder;

/**
 * Stand-in for the Play Services binder proxy of WearableCallbacks, renamed into this package:
 * the client side of {@link WearableCallbackStub}, sending each call as its transaction code.
 */
class WearableCallbacksProxy extends BinderProxy implements WearableCallbacks {
    WearableCallbacksProxy(IBinder remote) {
        super(remote, "com.google.android.gms.wearable.internal.IWearableCallbacks");
    }

    @Override
    public void onGetCapabilityResult(com.google.android.gms.wearable.internal.am response) throws RemoteException {
        Parcel data = request();
        writeParcelable(data, response);
        call(1, data);
    }

    @Override
    public void onGetLocalNodeResult(com.google.android.gms.wearable.internal.aq response) throws RemoteException {
        Parcel data = request();
        writeParcelable(data, response);
        call(2, data);
    }

    @Override
    public void onGetConnectedNodesResult(com.google.android.gms.wearable.internal.as response) throws RemoteException {
        Parcel data = request();
        writeParcelable(data, response);
        call(3, data);
    }

    @Override
    public void onAddListenerResult(com.google.android.gms.wearable.internal.p response) throws RemoteException {
        Parcel data = request();
        writeParcelable(data, response);
        call(4, data);
    }

    @Override
    public void onRemoveListenerResult(com.google.android.gms.wearable.internal.r response) throws RemoteException {
        Parcel data = request();
        writeParcelable(data, response);
        call(5, data);
    }

    @Override
    public void onGetDataItemResult(com.google.android.gms.wearable.internal.t response) throws RemoteException {
        Parcel data = request();
        writeParcelable(data, response);
        call(6, data);
    }

    @Override
    public void onGetFdForAssetResult(com.google.android.gms.wearable.internal.v response) throws RemoteException {
        Parcel data = request();
        writeParcelable(data, response);
        call(7, data);
    }

    @Override
    public void onGetDataItemsResult(com.google.android.gms.wearable.internal.x response) throws RemoteException {
        Parcel data = request();
        writeParcelable(data, response);
        call(8, data);
    }

    @Override
    public void onStatusHolderResult(com.google.android.gms.wearable.internal.z response) throws RemoteException {
        Parcel data = request();
        writeParcelable(data, response);
        call(9, data);
    }

    @Override
    public void onDataHolderResult(DataHolder dataholder) throws RemoteException {
        Parcel data = request();
        writeParcelable(data, dataholder);
        call(10, data);
    }

    @Override
    public void onStatusResult(Status status) throws RemoteException {
        Parcel data = request();
        writeParcelable(data, status);
        call(11, data);
    }
}
