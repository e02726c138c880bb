package valnorel;

import android.os.IBinder;
import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

/**
 * Stand-in for the Play Services binder proxy of LightweightSearchCallbacks, renamed into this package:
 * the client side of {@link LightweightCallbacksStub}, sending each call as its transaction code.
 */
class LightweightCallbacksProxy extends BinderProxy implements LightweightSearchCallbacks {
    LightweightCallbacksProxy(IBinder remote) {
        super(remote, "com.google.android.gms.appdatasearch.internal.ILightweightAppDataSearchCallbacks");
    }

    @Override
    public void onStatusResult(Status status) throws RemoteException {
        Parcel data = request();
        writeParcelable(data, status);
        call(1, data);
    }

    @Override
    public void onDescriptorResult(Status status, ParcelFileDescriptor descriptor) throws RemoteException {
        Parcel data = request();
        writeParcelable(data, status);
        writeParcelable(data, descriptor);
        call(2, data);
    }

    @Override
    public void onBooleanResult(Status status, boolean value) throws RemoteException {
        Parcel data = request();
        writeParcelable(data, status);
        data.writeInt(value ? 1 : 0);
        call(3, data);
    }
}
