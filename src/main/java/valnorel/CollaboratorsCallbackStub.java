/*
 * Receives Binder calls for a collaborators callback and forwards them to the abstract
 * onCollaborators or onStatus, which a subclass implements. asInterface turns an IBinder into a
 * CollaboratorsCallback, and onTransact decodes each incoming transaction. Both methods use one
 * descriptor string, which the caller must write at the start of each call so that
 * enforceInterface accepts it.
 */
package valnorel;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.drive.realtime.internal.ParcelableCollaborator;

public abstract class CollaboratorsCallbackStub extends Binder implements CollaboratorsCallback {
    /**
     * Returns null for a null binder. If the binder lives in this process and implements
     * CollaboratorsCallback, it returns that local object; otherwise it returns a proxy that sends
     * calls across the binder.
     */
    public static CollaboratorsCallback asInterface(IBinder obj) {
        if (obj == null) {
            return null;
        }
        IInterface localInterface = obj.queryLocalInterface("com.google.android.gms.drive.realtime.internal.ICollaboratorsCallback");
        return (localInterface == null || !(localInterface instanceof CollaboratorsCallback)) ? new CollaboratorsCallbackProxy(obj) : (CollaboratorsCallback) localInterface;
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        Status status;
        switch (code) {
            case 1:
                data.enforceInterface("com.google.android.gms.drive.realtime.internal.ICollaboratorsCallback");
                // Code 1 carries a typed array of ParcelableCollaborator, which createTypedArray
                // returns as null when the written length is negative.
                onCollaborators(data.createTypedArray(ParcelableCollaborator.CREATOR));
                reply.writeNoException();
                return true;
            case 2:
                data.enforceInterface("com.google.android.gms.drive.realtime.internal.ICollaboratorsCallback");
                // A non-zero int before the payload means a Status follows it; zero means onStatus
                // is called with null.
                if (data.readInt() != 0) {
                    StatusCreator statusCreator = Status.CREATOR;
                    status = StatusCreator.readStatus(data);
                } else {
                    status = null;
                }
                onStatus(status);
                reply.writeNoException();
                return true;
            // 1598968902 is IBinder.INTERFACE_TRANSACTION. The reply holds only the descriptor,
            // with no exception header, so a caller can check which interface it reached.
            case 1598968902:
                reply.writeString("com.google.android.gms.drive.realtime.internal.ICollaboratorsCallback");
                return true;
            default:
                return super.onTransact(code, data, reply, flags);
        }
    }
}
