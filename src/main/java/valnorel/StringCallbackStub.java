/*
 * Dispatches incoming IStringCallback Binder calls to a subclass: code 1 delivers a string to
 * onString and code 2 a Status to onError. asInterface returns null for a null binder, the
 * in-process implementation when queryLocalInterface finds one, and a StringCallbackProxy
 * otherwise.
 */
package valnorel;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

public abstract class StringCallbackStub extends Binder
  implements StringCallback
{
  public static StringCallback asInterface(IBinder binder)
  {
    StringCallback callback;
    if (binder == null)
    {
      callback = null;
    }
    else
    {
      IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.drive.realtime.internal.IStringCallback");
      if ((localInterface != null) && ((localInterface instanceof StringCallback)))
        callback = (StringCallback)localInterface;
      else
        callback = new StringCallbackProxy(binder);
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
      // Rejects a parcel written for another descriptor before reading its payload.
      data.enforceInterface("com.google.android.gms.drive.realtime.internal.IStringCallback");
      // The string is read with no separate presence flag; Parcel.readString yields null when a
      // null was written.
      onString(data.readString());
      reply.writeNoException();
      handled = true;
      break;
    case 2:
      data.enforceInterface("com.google.android.gms.drive.realtime.internal.IStringCallback");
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
      reply.writeString("com.google.android.gms.drive.realtime.internal.IStringCallback");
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
