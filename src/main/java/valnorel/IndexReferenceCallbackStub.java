/*
 * Dispatches incoming IIndexReferenceCallback Binder calls to a subclass: code 1 hands a
 * ParcelableIndexReference to onIndexReference and code 2 a Status to onError. asInterface returns
 * null for a null binder, the in-process implementation when queryLocalInterface finds one, and an
 * IndexReferenceCallbackProxy otherwise. Reads follow the order the sender writes.
 */
package valnorel;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.drive.realtime.internal.ParcelableIndexReference;

public abstract class IndexReferenceCallbackStub extends Binder
  implements IndexReferenceCallback
{
  public static IndexReferenceCallback asInterface(IBinder binder)
  {
    IndexReferenceCallback callback;
    if (binder == null)
    {
      callback = null;
    }
    else
    {
      IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.drive.realtime.internal.IIndexReferenceCallback");
      if ((localInterface != null) && ((localInterface instanceof IndexReferenceCallback)))
        callback = (IndexReferenceCallback)localInterface;
      else
        callback = new IndexReferenceCallbackProxy(binder);
    }
    return callback;
  }

  @Override
  public boolean onTransact(int code, Parcel data, Parcel reply, int flags)
    throws RemoteException
  {
    // Both locals stay null unless their presence flag says a value follows.
    ParcelableIndexReference reference = null;
    Status status = null;
    boolean handled;
    switch (code)
    {
    case 1:
      // Rejects a parcel written for another descriptor before reading its payload.
      data.enforceInterface("com.google.android.gms.drive.realtime.internal.IIndexReferenceCallback");
      // A zero presence int passes the null local; otherwise the reference is rebuilt through its
      // CREATOR.
      onIndexReference(data.readInt() != 0 ? (ParcelableIndexReference)ParcelableIndexReference.CREATOR.createFromParcel(data) : reference);
      reply.writeNoException();
      handled = true;
      break;
    case 2:
      data.enforceInterface("com.google.android.gms.drive.realtime.internal.IIndexReferenceCallback");
      // Reads the Status only when its presence flag is non-zero.
      if (data.readInt() != 0)
        status = StatusCreator.readStatus(data);
      onError(status);
      // Marks the reply as successful for the caller.
      reply.writeNoException();
      handled = true;
      break;
    case 1598968902:
      // Descriptor query: only the interface name is written back.
      reply.writeString("com.google.android.gms.drive.realtime.internal.IIndexReferenceCallback");
      handled = true;
      break;
    default:
      // Any other code goes to Binder's default handling.
      handled = super.onTransact(code, data, reply, flags);
      break;
    }
    return handled;
  }
}
