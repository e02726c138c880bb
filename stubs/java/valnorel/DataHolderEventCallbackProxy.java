package valnorel;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.drive.realtime.internal.event.ParcelableEventList;

/**
 * Stand-in for the Play Services Binder proxy of DataHolderEventsCallback: each call is written
 * into a transaction on the remote binder, with the codes and layout that
 * DataHolderEventCallbackStub reads.
 */
class DataHolderEventCallbackProxy implements DataHolderEventsCallback {
    private final IBinder remote;

    DataHolderEventCallbackProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }

    @Override
    public void onEvents(DataHolder dataHolder, ParcelableEventList parcelableEventList) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.google.android.gms.drive.realtime.internal.IDataHolderEventCallback");
            if (dataHolder != null) {
                data.writeInt(1);
                dataHolder.writeToParcel(data, 0);
            } else {
                data.writeInt(0);
            }
            if (parcelableEventList != null) {
                data.writeInt(1);
                parcelableEventList.writeToParcel(data, 0);
            } else {
                data.writeInt(0);
            }
            remote.transact(1, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public void onStatus(Status status) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.google.android.gms.drive.realtime.internal.IDataHolderEventCallback");
            if (status != null) {
                data.writeInt(1);
                status.writeToParcel(data, 0);
            } else {
                data.writeInt(0);
            }
            remote.transact(2, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }
}
