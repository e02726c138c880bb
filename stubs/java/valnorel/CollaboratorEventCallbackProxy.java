package valnorel;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.drive.realtime.internal.ParcelableCollaborator;

/**
 * Stand-in for the Play Services Binder proxy of CollaboratorEventCallback: each call is written
 * into a transaction on the remote binder, with the codes and layout that
 * CollaboratorEventCallbackStub reads.
 */
class CollaboratorEventCallbackProxy implements CollaboratorEventCallback {
    private final IBinder remote;

    CollaboratorEventCallbackProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }

    @Override
    public void onCollaboratorAdded(ParcelableCollaborator collaborator) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.google.android.gms.drive.realtime.internal.ICollaboratorEventCallback");
            if (collaborator != null) {
                data.writeInt(1);
                collaborator.writeToParcel(data, 0);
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
    public void onCollaboratorRemoved(ParcelableCollaborator collaborator) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.google.android.gms.drive.realtime.internal.ICollaboratorEventCallback");
            if (collaborator != null) {
                data.writeInt(1);
                collaborator.writeToParcel(data, 0);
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
