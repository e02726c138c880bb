package valnorel;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Stand-in for the Play Services Binder proxy of DocumentSaveStateEventCallback: each call is
 * written into a transaction on the remote binder, with the codes and layout that
 * DocumentSaveStateEventCallbackStub reads.
 */
class DocumentSaveStateEventCallbackProxy implements DocumentSaveStateEventCallback {
    private final IBinder remote;

    DocumentSaveStateEventCallbackProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }

    @Override
    public void onSaveStateChanged(boolean firstFlag, boolean secondFlag) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.google.android.gms.drive.realtime.internal.IDocumentSaveStateEventCallback");
            data.writeInt(firstFlag ? 1 : 0);
            data.writeInt(secondFlag ? 1 : 0);
            remote.transact(1, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }
}
