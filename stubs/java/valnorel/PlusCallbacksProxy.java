/*
 * Client side of a callback binder. Each method writes its arguments, in order, into a parcel from
 * request(), sending bundles and other parcelables through writeParcelable. It then hands the
 * parcel to call under a fixed transaction code, so the receiving side must read the fields in
 * that same order.
 */
package valnorel;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.data.DataHolder;

/**
 * Stand-in for the Play Services binder proxy of PlusCallbacks, renamed into this package:
 * the client side of {@link PlusCallbacksStub}, sending each call as its transaction code.
 */
class PlusCallbacksProxy extends BinderProxy implements PlusCallbacks {
    PlusCallbacksProxy(IBinder remote) {
        super(remote, "com.google.android.gms.plus.internal.IPlusCallbacks");
    }

    @Override
    public void onAccountNameResult(String str) throws RemoteException {
        Parcel data = request();
        data.writeString(str);
        call(3, data);
    }

    @Override
    public void onBundleCodeResult(int i, Bundle bundle) throws RemoteException {
        Parcel data = request();
        data.writeInt(i);
        writeParcelable(data, bundle);
        call(7, data);
    }

    @Override
    public void onBundleResult(int i, Bundle bundle, Bundle bundle2) throws RemoteException {
        Parcel data = request();
        data.writeInt(i);
        writeParcelable(data, bundle);
        writeParcelable(data, bundle2);
        call(1, data);
    }

    @Override
    public void onCallingPackageResult(String str) throws RemoteException {
        Parcel data = request();
        data.writeString(str);
        call(8, data);
    }

    @Override
    public void onDataHolderPairResult(DataHolder dataHolder, String str, String str2) throws RemoteException {
        Parcel data = request();
        writeParcelable(data, dataHolder);
        data.writeString(str);
        data.writeString(str2);
        call(6, data);
    }

    @Override
    public void onDataHolderResult(DataHolder dataHolder, String str) throws RemoteException {
        Parcel data = request();
        writeParcelable(data, dataHolder);
        data.writeString(str);
        call(4, data);
    }

    @Override
    public void onDataResult(int i, com.google.android.gms.internal.ks dataArg) throws RemoteException {
        Parcel data = request();
        data.writeInt(i);
        writeParcelable(data, dataArg);
        call(9, data);
    }

    @Override
    public void onFileResult(int i, Bundle bundle, ParcelFileDescriptor parcelFileDescriptor) throws RemoteException {
        Parcel data = request();
        data.writeInt(i);
        writeParcelable(data, bundle);
        writeParcelable(data, parcelFileDescriptor);
        call(2, data);
    }

    @Override
    public void onPayloadResult(int i, Bundle bundle, com.google.android.gms.internal.ie payload) throws RemoteException {
        Parcel data = request();
        data.writeInt(i);
        writeParcelable(data, bundle);
        writeParcelable(data, payload);
        call(5, data);
    }

    @Override
    public void onStatusResult(Status status) throws RemoteException {
        Parcel data = request();
        writeParcelable(data, status);
        call(10, data);
    }
}
