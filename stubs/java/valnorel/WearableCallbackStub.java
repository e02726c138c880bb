package valnorel;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.data.DataHolder;

/**
 * Stand-in for the Play Services wearable callbacks stub, renamed into this package: receives the
 * wearable service's answers as binder transactions (codes in the order WearableCallbacks declares
 * its methods) and hands each to the matching callback.
 */
public abstract class WearableCallbackStub extends Binder implements WearableCallbacks {
    static final String DESCRIPTOR = "com.google.android.gms.wearable.internal.IWearableCallbacks";

    public WearableCallbackStub() {
        attachInterface(this, DESCRIPTOR);
    }

    public static WearableCallbacks asInterface(IBinder binder) {
        if (binder == null)
            return null;
        IInterface local = binder.queryLocalInterface(DESCRIPTOR);
        if (local instanceof WearableCallbacks)
            return (WearableCallbacks) local;
        return new WearableCallbacksProxy(binder);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        switch (code) {
            case 1:
                data.enforceInterface(DESCRIPTOR);
                onGetCapabilityResult(data.readInt() != 0 ? (com.google.android.gms.wearable.internal.am) com.google.android.gms.wearable.internal.am.CREATOR.createFromParcel(data) : null);
                reply.writeNoException();
                return true;
            case 2:
                data.enforceInterface(DESCRIPTOR);
                onGetLocalNodeResult(data.readInt() != 0 ? (com.google.android.gms.wearable.internal.aq) com.google.android.gms.wearable.internal.aq.CREATOR.createFromParcel(data) : null);
                reply.writeNoException();
                return true;
            case 3:
                data.enforceInterface(DESCRIPTOR);
                onGetConnectedNodesResult(data.readInt() != 0 ? (com.google.android.gms.wearable.internal.as) com.google.android.gms.wearable.internal.as.CREATOR.createFromParcel(data) : null);
                reply.writeNoException();
                return true;
            case 4:
                data.enforceInterface(DESCRIPTOR);
                onAddListenerResult(data.readInt() != 0 ? (com.google.android.gms.wearable.internal.p) com.google.android.gms.wearable.internal.p.CREATOR.createFromParcel(data) : null);
                reply.writeNoException();
                return true;
            case 5:
                data.enforceInterface(DESCRIPTOR);
                onRemoveListenerResult(data.readInt() != 0 ? (com.google.android.gms.wearable.internal.r) com.google.android.gms.wearable.internal.r.CREATOR.createFromParcel(data) : null);
                reply.writeNoException();
                return true;
            case 6:
                data.enforceInterface(DESCRIPTOR);
                onGetDataItemResult(data.readInt() != 0 ? (com.google.android.gms.wearable.internal.t) com.google.android.gms.wearable.internal.t.CREATOR.createFromParcel(data) : null);
                reply.writeNoException();
                return true;
            case 7:
                data.enforceInterface(DESCRIPTOR);
                onGetFdForAssetResult(data.readInt() != 0 ? (com.google.android.gms.wearable.internal.v) com.google.android.gms.wearable.internal.v.CREATOR.createFromParcel(data) : null);
                reply.writeNoException();
                return true;
            case 8:
                data.enforceInterface(DESCRIPTOR);
                onGetDataItemsResult(data.readInt() != 0 ? (com.google.android.gms.wearable.internal.x) com.google.android.gms.wearable.internal.x.CREATOR.createFromParcel(data) : null);
                reply.writeNoException();
                return true;
            case 9:
                data.enforceInterface(DESCRIPTOR);
                onStatusHolderResult(data.readInt() != 0 ? (com.google.android.gms.wearable.internal.z) com.google.android.gms.wearable.internal.z.CREATOR.createFromParcel(data) : null);
                reply.writeNoException();
                return true;
            case 10:
                data.enforceInterface(DESCRIPTOR);
                onDataHolderResult(data.readInt() != 0 ? (DataHolder) DataHolder.CREATOR.createFromParcel(data) : null);
                reply.writeNoException();
                return true;
            case 11:
                data.enforceInterface(DESCRIPTOR);
                onStatusResult(data.readInt() != 0 ? (Status) Status.CREATOR.createFromParcel(data) : null);
                reply.writeNoException();
                return true;
            case INTERFACE_TRANSACTION:
                reply.writeString(DESCRIPTOR);
                return true;
            default:
                return super.onTransact(code, data, reply, flags);
        }
    }
}
