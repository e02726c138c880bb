/*
 * Binder stub that receives IWearableListener transactions and turns them into WearableListener
 * calls. asInterface returns the local object when the binder is in the same process and a
 * WearableListenerProxy otherwise. onTransact checks the descriptor, reads a presence int and an
 * optional object, then calls the matching method; codes it does not handle go to
 * Binder.onTransact.
 */
package valnorel;

import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.common.data.DataHolder;

public abstract class WearableListenerStub extends Binder implements
        WearableListener {

    public WearableListenerStub() {
        // Attaching under this descriptor lets queryLocalInterface find this object, so in-process
        // callers skip the proxy.
        attachInterface(this,
                "com.google.android.gms.wearable.internal.IWearableListener");
    }

    public static WearableListener asInterface(IBinder ibinder) {
        if (ibinder == null)
            return null;
        android.os.IInterface iinterface = ibinder
                .queryLocalInterface("com.google.android.gms.wearable.internal.IWearableListener");
        // A local object under the descriptor that is not a WearableListener also gets a proxy.
        if (iinterface != null && (iinterface instanceof WearableListener))
            return (WearableListener) iinterface;
        else
            return new WearableListenerProxy(ibinder);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    public boolean onTransact(int i, Parcel parcel, Parcel parcel1, int j)
            throws RemoteException {
        DataHolder dataholder;
        switch (i) {
        default:
            return super.onTransact(i, parcel, parcel1, j);

        case 1: // '\001'
            parcel.enforceInterface("com.google.android.gms.wearable.internal.IWearableListener");
            // A leading int 0 means the sender wrote no object, so the method receives null; any
            // other value means the object follows.
            if (parcel.readInt() != 0)
                dataholder = DataHolderCreator.readFromParcel(parcel);
            else
                dataholder = null;
            // Codes 1 to 4 write nothing to the reply parcel, not even writeNoException.
            onDataItemsChanged(dataholder);
            return true;

        // Codes 3 and 4 read the same ai payload and differ only in the method they call.
        case 3: // '\003'
            parcel.enforceInterface("com.google.android.gms.wearable.internal.IWearableListener");
            com.google.android.gms.wearable.internal.ai connectedNode;
            if (parcel.readInt() != 0)
                connectedNode = (com.google.android.gms.wearable.internal.ai) com.google.android.gms.wearable.internal.ai.CREATOR
                        .createFromParcel(parcel);
            else
                connectedNode = null;
            onPeerConnected(connectedNode);
            return true;

        case 4: // '\004'
            parcel.enforceInterface("com.google.android.gms.wearable.internal.IWearableListener");
            com.google.android.gms.wearable.internal.ai disconnectedNode;
            if (parcel.readInt() != 0)
                disconnectedNode = (com.google.android.gms.wearable.internal.ai) com.google.android.gms.wearable.internal.ai.CREATOR
                        .createFromParcel(parcel);
            else
                disconnectedNode = null;
            onPeerDisconnected(disconnectedNode);
            return true;

        // Case order has no effect; code 2 is matched by value like the others.
        case 2: // '\002'
            parcel.enforceInterface("com.google.android.gms.wearable.internal.IWearableListener");
            com.google.android.gms.wearable.internal.af message;
            if (parcel.readInt() != 0)
                message = (com.google.android.gms.wearable.internal.af) com.google.android.gms.wearable.internal.af.CREATOR
                        .createFromParcel(parcel);
            else
                message = null;
            onMessageReceived(message);
            return true;

        // INTERFACE_TRANSACTION: reply with the interface descriptor
        case 1598968902: 
            parcel1.writeString("com.google.android.gms.wearable.internal.IWearableListener");
            return true;
        }
    }
}
