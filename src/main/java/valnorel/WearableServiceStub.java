/*
 * Binder stub that decodes IWearableService transactions and calls the matching WearableService
 * method. Each request case checks the interface token, turns the first strong binder into
 * WearableCallbacks through WearableCallbackStub.asInterface, reads any further arguments in a
 * fixed order, calls the method and writes a no-exception reply. asInterface returns the local
 * object for an in-process binder and a WearableServiceProxy otherwise.
 */
package valnorel;

import android.net.Uri;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.wearable.Asset;
import com.google.android.gms.wearable.PutDataRequest;

public abstract class WearableServiceStub extends Binder implements
        WearableService {

    /**
     * No interface is attached here, unlike WearableListenerStub, so queryLocalInterface finds
     * this object only if a subclass calls attachInterface.
     */
    public WearableServiceStub() {
    }

    public static WearableService asInterface(IBinder ibinder) {
        if (ibinder == null) {
            return null;
        }
        IInterface iinterface = ibinder.queryLocalInterface("com.google.android.gms.wearable.internal.IWearableService");
        // A local object that is not a WearableService gets a proxy, as does any remote binder.
        if (iinterface != null && (iinterface instanceof WearableService)) {
            return (WearableService) iinterface;
        } else {
            return new WearableServiceProxy(ibinder);
        }
    }

    @Override
    public boolean onTransact(int i, Parcel parcel, Parcel parcel1, int j)
            throws RemoteException {
        // flag only carries true to the return of handled cases; every other code returns
        // super.onTransact's result.
        boolean flag;
        flag = false;
        switch (i) {
        case 2: // '\002'
            // enforceInterface throws SecurityException when the parcel's leading interface token
            // differs from this descriptor, so the arguments are never read for a mismatched
            // caller.
            parcel.enforceInterface("com.google.android.gms.wearable.internal.IWearableService");
            // Arguments are read in the order the sender wrote them: the callbacks binder, then a
            // presence int, then the c object only when that int is non-zero.
            getNodeInfo(
                    WearableCallbackStub.asInterface(parcel.readStrongBinder()),
                    parcel.readInt() == 0 ? null : (com.google.android.gms.wearable.c) com.google.android.gms.wearable.c.CREATOR
                            .createFromParcel(parcel));
            // If the method throws, this line is skipped.
            parcel1.writeNoException();
            flag = true;
            return flag;

        case 3: // '\003'
            parcel.enforceInterface("com.google.android.gms.wearable.internal.IWearableService");
            // Codes 3, 4, 5, 8, 14, 15, 18 and 19 carry only the callbacks binder and no other
            // arguments.
            connect(WearableCallbackStub
                    .asInterface(parcel.readStrongBinder()));
            parcel1.writeNoException();
            flag = true;
            return flag;

        case 4: // '\004'
            parcel.enforceInterface("com.google.android.gms.wearable.internal.IWearableService");
            getConnectedNodes(WearableCallbackStub
                    .asInterface(parcel.readStrongBinder()));
            parcel1.writeNoException();
            flag = true;
            return flag;

        case 5: // '\005'
            parcel.enforceInterface("com.google.android.gms.wearable.internal.IWearableService");


            getCapabilities(WearableCallbackStub
                    .asInterface(parcel.readStrongBinder()));
            parcel1.writeNoException();
            flag = true;
            return flag;

        case 6: // '\006'
            parcel.enforceInterface("com.google.android.gms.wearable.internal.IWearableService");
            // A zero presence int passes null to putDataItem; otherwise PutDataRequest.CREATOR
            // reads the object from the current parcel position.
            putDataItem(
                    WearableCallbackStub.asInterface(parcel.readStrongBinder()),
                    parcel.readInt() == 0 ? null : (PutDataRequest) PutDataRequest.CREATOR
                            .createFromParcel(parcel));
            parcel1.writeNoException();
            flag = true;
            return flag;

        case 7: // '\007'
            parcel.enforceInterface("com.google.android.gms.wearable.internal.IWearableService");
            // Codes 7, 9 and 11 each read an optional Uri the same way and differ only in the
            // method called.
            getFdForUri(
                    WearableCallbackStub.asInterface(parcel.readStrongBinder()),
                    parcel.readInt() == 0 ? null : (Uri) Uri.CREATOR
                            .createFromParcel(parcel));
            parcel1.writeNoException();
            flag = true;
            return flag;

        case 8: // '\b'
            parcel.enforceInterface("com.google.android.gms.wearable.internal.IWearableService");

            getAllDataItems(WearableCallbackStub
                    .asInterface(parcel.readStrongBinder()));
            parcel1.writeNoException();
            flag = true;
            return flag;

        case 9: // '\t'
            parcel.enforceInterface("com.google.android.gms.wearable.internal.IWearableService");
            deleteDataItems(
                    WearableCallbackStub.asInterface(parcel.readStrongBinder()),
                    parcel.readInt() == 0 ? null : (Uri) Uri.CREATOR
                            .createFromParcel(parcel));
            parcel1.writeNoException();
            flag = true;
            return flag;

        case 11: // '\013'
            parcel.enforceInterface("com.google.android.gms.wearable.internal.IWearableService");
            // getDataItem and deleteDataItems take the same argument shape, so a sender writing
            // the wrong code reaches the other method without any decoding error.
            getDataItem(
                    WearableCallbackStub.asInterface(parcel.readStrongBinder()),
                    parcel.readInt() == 0 ? null : (Uri) Uri.CREATOR
                            .createFromParcel(parcel));
            parcel1.writeNoException();
            flag = true;
            return flag;

        case 12: // '\f'
            parcel.enforceInterface("com.google.android.gms.wearable.internal.IWearableService");
            // No presence int here: two strings are read directly, then createByteArray, which
            // yields null when the written length is negative.
            sendMessage(
                    WearableCallbackStub.asInterface(parcel.readStrongBinder()),
                    parcel.readString(), parcel.readString(),
                    parcel.createByteArray());
            parcel1.writeNoException();
            flag = true;
            return flag;

        case 13: // '\r'
            parcel.enforceInterface("com.google.android.gms.wearable.internal.IWearableService");
            // The Asset is read through Asset.CREATOR after the presence int, like the other
            // object arguments.
            getFdForAsset(
                    WearableCallbackStub.asInterface(parcel.readStrongBinder()),
                    parcel.readInt() == 0 ? null : (Asset) Asset.CREATOR
                            .createFromParcel(parcel));
            parcel1.writeNoException();
            flag = true;
            return flag;

        case 14: // '\016'
            parcel.enforceInterface("com.google.android.gms.wearable.internal.IWearableService");

            startSync(WearableCallbackStub
                    .asInterface(parcel.readStrongBinder()));
            parcel1.writeNoException();
            flag = true;
            return flag;

        case 15: // '\017'
            parcel.enforceInterface("com.google.android.gms.wearable.internal.IWearableService");
            stopSync(WearableCallbackStub
                    .asInterface(parcel.readStrongBinder()));
            parcel1.writeNoException();
            flag = true;
            return flag;

        case 16: // '\020'
            parcel.enforceInterface("com.google.android.gms.wearable.internal.IWearableService");
            // Codes 16 and 17 take optional b and ao objects, each read through its own CREATOR
            // field.
            removeListener(
                    WearableCallbackStub.asInterface(parcel.readStrongBinder()),
                    parcel.readInt() == 0 ? null : (com.google.android.gms.wearable.internal.b) com.google.android.gms.wearable.internal.b.CREATOR
                            .createFromParcel(parcel));
            parcel1.writeNoException();
            flag = true;
            return flag;

        case 17: // '\021'
            parcel.enforceInterface("com.google.android.gms.wearable.internal.IWearableService");
            addListener(
                    WearableCallbackStub.asInterface(parcel.readStrongBinder()),
                    parcel.readInt() == 0 ? null : (com.google.android.gms.wearable.internal.ao) com.google.android.gms.wearable.internal.ao.CREATOR
                            .createFromParcel(parcel));
            parcel1.writeNoException();
            flag = true;
            return flag;

        case 18: // '\022'
            parcel.enforceInterface("com.google.android.gms.wearable.internal.IWearableService");

            syncNow(WearableCallbackStub
                    .asInterface(parcel.readStrongBinder()));
            parcel1.writeNoException();
            flag = true;
            return flag;

        case 19: // '\023'
            parcel.enforceInterface("com.google.android.gms.wearable.internal.IWearableService");

            disconnect(WearableCallbackStub
                    .asInterface(parcel.readStrongBinder()));
            parcel1.writeNoException();
            flag = true;
            return flag;

        // INTERFACE_TRANSACTION: reply with the interface descriptor
        case 1598968902: 
            // Unlike the other handled codes, no writeNoException precedes this reply.
            parcel1.writeString("com.google.android.gms.wearable.internal.IWearableService");
            flag = true;
            return flag;
        }
        // Codes with no case above, including 1 and 10, reach Binder.onTransact.
        return super.onTransact(i, parcel, parcel1, j);
    }
}
