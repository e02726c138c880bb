/*
 * Receives Binder calls for a DataHolder callback and forwards them to the abstract onDataHolder
 * or onStatus. asInterface returns the in-process object when one exists and otherwise wraps the
 * binder in a DataHolderCallbackProxy. For each handled call, onTransact checks the descriptor
 * token, unpacks the argument and invokes the callback. It then writes the no-exception header
 * that the caller's reply reading expects.
 */
package valnorel;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.data.DataHolder;

public abstract class DataHolderCallbackStub extends Binder implements DataHolderCallback {
    public static DataHolderCallback asInterface(IBinder obj) {
        if (obj == null) {
            return null;
        }
        IInterface localInterface = obj.queryLocalInterface("com.google.android.gms.drive.realtime.internal.IDataHolderCallback");
        return (localInterface == null || !(localInterface instanceof DataHolderCallback)) ? new DataHolderCallbackProxy(obj) : (DataHolderCallback) localInterface;
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Both start as null, so an object that is flagged absent by a zero int reaches the
        // callback as null.
        DataHolder dataHolder = null;
        Status status = null;
        switch (code) {
            case 1:
                data.enforceInterface("com.google.android.gms.drive.realtime.internal.IDataHolderCallback");
                // A non-zero marker int means a DataHolder follows, read by
                // DataHolderCreator.readFromParcel. Zero leaves dataHolder null.
                if (data.readInt() != 0) {
                    DataHolderCreator dataHolderCreator = DataHolder.CREATOR;
                    dataHolder = DataHolderCreator.readFromParcel(data);
                }
                onDataHolder(dataHolder);
                reply.writeNoException();
                return true;
            case 2:
                data.enforceInterface("com.google.android.gms.drive.realtime.internal.IDataHolderCallback");
                if (data.readInt() != 0) {
                    StatusCreator statusCreator = Status.CREATOR;
                    status = StatusCreator.readStatus(data);
                }
                onStatus(status);
                reply.writeNoException();
                return true;
            // Interface query: the reply is the descriptor string alone, with no exception header.
            case 1598968902:
                reply.writeString("com.google.android.gms.drive.realtime.internal.IDataHolderCallback");
                return true;
            // Any other code falls through to Binder's own onTransact.
            default:
                return super.onTransact(code, data, reply, flags);
        }
    }
}
