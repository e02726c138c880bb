/*
 * Receiving end of BooleanCallback over Binder. asInterface wraps an IBinder, and onTransact
 * unpacks codes 1 and 2 into calls to the onResult and onStatus methods a subclass supplies, then
 * writes an empty success reply.
 */
package valnorel;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

public abstract class BooleanCallbackStub extends Binder implements BooleanCallback {

    public static BooleanCallback asInterface(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.drive.realtime.internal.IBooleanCallback");
        // A matching local object is used directly with no parceling; anything else is wrapped in
        // a BooleanCallbackProxy.
        return (queryLocalInterface == null || !(queryLocalInterface instanceof BooleanCallback)) ? new BooleanCallbackProxy(iBinder) : (BooleanCallback) queryLocalInterface;
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        boolean handled = true;
        switch (code) {
            case 1:
                // The descriptor check comes before any argument is read, so a transaction meant
                // for another interface is rejected.
                data.enforceInterface("com.google.android.gms.drive.realtime.internal.IBooleanCallback");
                // Booleans arrive as ints, so any nonzero value counts as true.
                onResult(data.readInt() != 0);
                reply.writeNoException();
                break;
            case 2:
                data.enforceInterface("com.google.android.gms.drive.realtime.internal.IBooleanCallback");
                // A leading 0 means the Status was absent, and null is passed on.
                onStatus(data.readInt() != 0 ? StatusCreator.readStatus(data) : null);
                reply.writeNoException();
                break;
            // interface descriptor query
            case 1598968902:
                reply.writeString("com.google.android.gms.drive.realtime.internal.IBooleanCallback");
                break;
            default:
                handled = super.onTransact(code, data, reply, flags);
                break;
        }
        return handled;
    }
}
