/*
 * Receiving end of CollaboratorEventCallback over Binder. asInterface gives either a local
 * implementation or a CollaboratorEventCallbackProxy. onTransact maps code 1 to
 * onCollaboratorAdded and code 2 to onCollaboratorRemoved, replying with no exception after each.
 */
package valnorel;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.drive.realtime.internal.ParcelableCollaborator;

public abstract class CollaboratorEventCallbackStub extends Binder implements CollaboratorEventCallback {

    public static CollaboratorEventCallback asInterface(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.drive.realtime.internal.ICollaboratorEventCallback");
        // Only a local object that really implements the interface is returned as is; a foreign
        // local interface or a remote binder gets a proxy.
        return (queryLocalInterface == null || !(queryLocalInterface instanceof CollaboratorEventCallback)) ? new CollaboratorEventCallbackProxy(iBinder) : (CollaboratorEventCallback) queryLocalInterface;
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        boolean handled = true;
        switch (code) {
            case 1:
                // Checks the descriptor token first; a mismatch rejects the call before anything
                // is read.
                data.enforceInterface("com.google.android.gms.drive.realtime.internal.ICollaboratorEventCallback");
                // A presence int of 0 yields null; otherwise the collaborator is built by
                // ParcelableCollaborator.CREATOR from the bytes that follow.
                onCollaboratorAdded(data.readInt() != 0 ? ParcelableCollaborator.CREATOR.createFromParcel(data) : null);
                reply.writeNoException();
                break;
            case 2:
                data.enforceInterface("com.google.android.gms.drive.realtime.internal.ICollaboratorEventCallback");
                onCollaboratorRemoved(data.readInt() != 0 ? ParcelableCollaborator.CREATOR.createFromParcel(data) : null);
                reply.writeNoException();
                break;
            // interface descriptor query
            case 1598968902:
                reply.writeString("com.google.android.gms.drive.realtime.internal.ICollaboratorEventCallback");
                break;
            default:
                // Other codes get Binder's default handling, and its result is returned.
                handled = super.onTransact(code, data, reply, flags);
                break;
        }
        return handled;
    }
}
