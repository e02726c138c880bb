/*
 * Dispatches incoming ISuccessCallback Binder calls to a subclass: code 1 calls onSuccess and code
 * 2 passes a Status to onError. asInterface returns null for a null binder, the in-process
 * implementation when queryLocalInterface finds one, and a SuccessCallbackProxy otherwise.
 */
package valnorel;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

public abstract class SuccessCallbackStub extends Binder
  implements SuccessCallback
{
  public static SuccessCallback asInterface(IBinder binder)
  {
    SuccessCallback callback;
    if (binder == null)
    {
      callback = null;
    }
    else
    {
      IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.drive.realtime.internal.ISuccessCallback");
      if ((localInterface != null) && ((localInterface instanceof SuccessCallback)))
        callback = (SuccessCallback)localInterface;
      else
        callback = new SuccessCallbackProxy(binder);
    }
    return callback;
  }

  @Override
  public boolean onTransact(int code, Parcel data, Parcel reply, int flags)
    throws RemoteException
  {
    boolean handled;
    switch (code)
    {
    case 1:
      // Rejects a parcel written for another descriptor; success carries no payload after this
      // check.
      data.enforceInterface("com.google.android.gms.drive.realtime.internal.ISuccessCallback");
      onSuccess();
      reply.writeNoException();
      handled = true;
      break;
    case 2:
      data.enforceInterface("com.google.android.gms.drive.realtime.internal.ISuccessCallback");
      Status status;
      // A zero presence flag means no Status follows, so onError receives null.
      if (data.readInt() != 0)
        status = StatusCreator.readStatus(data);
      else
        status = null;
      onError(status);
      // Marks the reply as successful for the caller.
      reply.writeNoException();
      handled = true;
      break;
    case 1598968902:
      // Descriptor query: only the interface name is written back.
      reply.writeString("com.google.android.gms.drive.realtime.internal.ISuccessCallback");
      handled = true;
      break;
    default:
      // Other codes use Binder's default handling.
      handled = super.onTransact(code, data, reply, flags);
      break;
    }
    return handled;
  }
}
