package valnorel;

import android.net.Uri;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.wearable.Asset;
import com.google.android.gms.wearable.PutDataRequest;

/**
 * Stand-in for the Play Services binder proxy of WearableService, renamed into this package:
 * the client side of {@link WearableServiceStub}, sending each call as its transaction code.
 */
class WearableServiceProxy extends BinderProxy implements WearableService {
    WearableServiceProxy(IBinder remote) {
        super(remote, "com.google.android.gms.wearable.internal.IWearableService");
    }

    @Override
    public void addListener(WearableCallbacks wearablecallbacks, com.google.android.gms.wearable.internal.ao request) throws RemoteException {
        Parcel data = request();
        data.writeStrongBinder(binderOf(wearablecallbacks));
        writeParcelable(data, request);
        call(17, data);
    }

    @Override
    public void connect(WearableCallbacks wearablecallbacks) throws RemoteException {
        Parcel data = request();
        data.writeStrongBinder(binderOf(wearablecallbacks));
        call(3, data);
    }

    @Override
    public void deleteDataItems(WearableCallbacks wearablecallbacks, Uri uri) throws RemoteException {
        Parcel data = request();
        data.writeStrongBinder(binderOf(wearablecallbacks));
        writeParcelable(data, uri);
        call(9, data);
    }

    @Override
    public void disconnect(WearableCallbacks wearablecallbacks) throws RemoteException {
        Parcel data = request();
        data.writeStrongBinder(binderOf(wearablecallbacks));
        call(19, data);
    }

    @Override
    public void getAllDataItems(WearableCallbacks wearablecallbacks) throws RemoteException {
        Parcel data = request();
        data.writeStrongBinder(binderOf(wearablecallbacks));
        call(8, data);
    }

    @Override
    public void getCapabilities(WearableCallbacks wearablecallbacks) throws RemoteException {
        Parcel data = request();
        data.writeStrongBinder(binderOf(wearablecallbacks));
        call(5, data);
    }

    @Override
    public void getConnectedNodes(WearableCallbacks wearablecallbacks) throws RemoteException {
        Parcel data = request();
        data.writeStrongBinder(binderOf(wearablecallbacks));
        call(4, data);
    }

    @Override
    public void getDataItem(WearableCallbacks wearablecallbacks, Uri uri) throws RemoteException {
        Parcel data = request();
        data.writeStrongBinder(binderOf(wearablecallbacks));
        writeParcelable(data, uri);
        call(11, data);
    }

    @Override
    public void getFdForAsset(WearableCallbacks wearablecallbacks, Asset asset) throws RemoteException {
        Parcel data = request();
        data.writeStrongBinder(binderOf(wearablecallbacks));
        writeParcelable(data, asset);
        call(13, data);
    }

    @Override
    public void getFdForUri(WearableCallbacks wearablecallbacks, Uri uri) throws RemoteException {
        Parcel data = request();
        data.writeStrongBinder(binderOf(wearablecallbacks));
        writeParcelable(data, uri);
        call(7, data);
    }

    @Override
    public void getNodeInfo(WearableCallbacks wearablecallbacks, com.google.android.gms.wearable.c configuration) throws RemoteException {
        Parcel data = request();
        data.writeStrongBinder(binderOf(wearablecallbacks));
        writeParcelable(data, configuration);
        call(2, data);
    }

    @Override
    public void putDataItem(WearableCallbacks wearablecallbacks, PutDataRequest putdatarequest) throws RemoteException {
        Parcel data = request();
        data.writeStrongBinder(binderOf(wearablecallbacks));
        writeParcelable(data, putdatarequest);
        call(6, data);
    }

    @Override
    public void removeListener(WearableCallbacks wearablecallbacks, com.google.android.gms.wearable.internal.b request) throws RemoteException {
        Parcel data = request();
        data.writeStrongBinder(binderOf(wearablecallbacks));
        writeParcelable(data, request);
        call(16, data);
    }

    @Override
    public void sendMessage(WearableCallbacks wearablecallbacks, String s, String s1, byte[] abyte0) throws RemoteException {
        Parcel data = request();
        data.writeStrongBinder(binderOf(wearablecallbacks));
        data.writeString(s);
        data.writeString(s1);
        data.writeByteArray(abyte0);
        call(12, data);
    }

    @Override
    public void startSync(WearableCallbacks wearablecallbacks) throws RemoteException {
        Parcel data = request();
        data.writeStrongBinder(binderOf(wearablecallbacks));
        call(14, data);
    }

    @Override
    public void stopSync(WearableCallbacks wearablecallbacks) throws RemoteException {
        Parcel data = request();
        data.writeStrongBinder(binderOf(wearablecallbacks));
        call(15, data);
    }

    @Override
    public void syncNow(WearableCallbacks wearablecallbacks) throws RemoteException {
        Parcel data = request();
        data.writeStrongBinder(binderOf(wearablecallbacks));
        call(18, data);
    }
}
