/*
 * Dispatches incoming IErrorCallback Binder calls to onError on a subclass; asInterface returns
 * null for a null binder, the in-process implementation when queryLocalInterface finds one, and an
 * ErrorCallbackProxy otherwise.
 */
package valnorel;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

public abstract class ErrorCallbackStub extends Binder
  implements ErrorCallback
{
  public static ErrorCallback asInterface(IBinder binder)
  {
    ErrorCallback callback;
    if (binder == null)
    {
      callback = null;
    }
    else
    {
      IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.drive.realtime.internal.IErrorCallback");
      if ((localInterface != null) && ((localInterface instanceof ErrorCallback)))
        callback = (ErrorCallback)localInterface;
      else
        callback = new ErrorCallbackProxy(binder);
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
    // The error arrives under code 2; code 1 has no case here and goes to the default branch.
    case 2:
      // Rejects a parcel written for another descriptor before reading its payload.
      data.enforceInterface("com.google.android.gms.drive.realtime.internal.IErrorCallback");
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
      // Descriptor query: only the interface name is written.
      reply.writeString("com.google.android.gms.drive.realtime.internal.IErrorCallback");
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
