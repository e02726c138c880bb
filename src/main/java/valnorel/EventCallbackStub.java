/*
 * Dispatches incoming IEventCallback Binder calls to a subclass: code 1 delivers an event list to
 * onEvent and code 2 a Status to onError. asInterface returns null for a null binder, the
 * in-process implementation when queryLocalInterface finds one, and an EventCallbackProxy
 * otherwise.
 */
package valnorel;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.drive.realtime.internal.event.ParcelableEventList;

public abstract class EventCallbackStub extends Binder
  implements EventCallback
{
  public static EventCallback asInterface(IBinder binder)
  {
    EventCallback callback;
    if (binder == null)
    {
      callback = null;
    }
    else
    {
      IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.drive.realtime.internal.IEventCallback");
      if ((localInterface != null) && ((localInterface instanceof EventCallback)))
        callback = (EventCallback)localInterface;
      else
        callback = new EventCallbackProxy(binder);
    }
    return callback;
  }

  @Override
  public boolean onTransact(int code, Parcel data, Parcel reply, int flags)
    throws RemoteException
  {
    // Both locals stay null unless their presence flag says a value follows.
    ParcelableEventList eventList = null;
    Status status = null;
    boolean handled;
    switch (code)
    {
    case 1:
      // Rejects a parcel written for another descriptor before reading its payload.
      data.enforceInterface("com.google.android.gms.drive.realtime.internal.IEventCallback");
      // A zero presence int passes the null local; otherwise the list is built from the remaining
      // parcel data.
      onEvent(data.readInt() != 0 ? (ParcelableEventList)ParcelableEventList.CREATOR.createFromParcel(data) : eventList);
      reply.writeNoException();
      handled = true;
      break;
    case 2:
      data.enforceInterface("com.google.android.gms.drive.realtime.internal.IEventCallback");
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
      reply.writeString("com.google.android.gms.drive.realtime.internal.IEventCallback");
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
