/*
 * Dispatches incoming IDocumentSaveStateEventCallback Binder calls to onSaveStateChanged on a
 * subclass; asInterface returns null for a null binder, the in-process implementation when
 * queryLocalInterface finds one, and a DocumentSaveStateEventCallbackProxy otherwise.
 */
package valnorel;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class DocumentSaveStateEventCallbackStub extends Binder
  implements DocumentSaveStateEventCallback
{
  public static DocumentSaveStateEventCallback asInterface(IBinder binder)
  {
    DocumentSaveStateEventCallback callback;
    if (binder == null)
    {
      callback = null;
    }
    else
    {
      IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.drive.realtime.internal.IDocumentSaveStateEventCallback");
      if ((localInterface != null) && ((localInterface instanceof DocumentSaveStateEventCallback)))
        callback = (DocumentSaveStateEventCallback)localInterface;
      else
        callback = new DocumentSaveStateEventCallbackProxy(binder);
    }
    return callback;
  }

  @Override
  public boolean onTransact(int code, Parcel data, Parcel reply, int flags)
    throws RemoteException
  {
    // Starts true because only the default branch can change it.
    boolean handled = true;
    switch (code)
    {
    case 1:
      // A parcel carrying a different descriptor is rejected here before its flags are read.
      data.enforceInterface("com.google.android.gms.drive.realtime.internal.IDocumentSaveStateEventCallback");
      // Each flag travels as an int, non-zero meaning true, read in the order sent. Example: ints
      // 1 then 0 give (true, false).
      boolean firstFlag = data.readInt() != 0;
      boolean secondFlag = data.readInt() != 0;
      onSaveStateChanged(firstFlag, secondFlag);
      // Marks the reply as successful for the caller.
      reply.writeNoException();
      break;
    // The descriptor query is answered with the interface name alone.
    case 1598968902:
      reply.writeString("com.google.android.gms.drive.realtime.internal.IDocumentSaveStateEventCallback");
      break;
    default:
      // Unknown codes fall through to Binder's own handling.
      handled = super.onTransact(code, data, reply, flags);
      break;
    }
    return handled;
  }
}
