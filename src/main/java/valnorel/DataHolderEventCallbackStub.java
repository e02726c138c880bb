/*
 * Receives Binder calls for the IDataHolderEventCallback descriptor and turns them into onEvents
 * or onStatus on a subclass. asInterface hands callers an object for a binder: null for null, the
 * in-process implementation when there is one, otherwise a DataHolderEventCallbackProxy. The read
 * order in onTransact must match what the sending side writes.
 */
package valnorel;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.drive.realtime.internal.event.ParcelableEventList;

public abstract class DataHolderEventCallbackStub extends Binder
  implements DataHolderEventsCallback
{
  public static DataHolderEventsCallback asInterface(IBinder binder)
  {
    DataHolderEventsCallback callback;
    if (binder == null)
    {
      callback = null;
    }
    else
    {
      // queryLocalInterface finds an implementation living in this process, so local calls skip
      // parceling.
      IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.drive.realtime.internal.IDataHolderEventCallback");
      if ((localInterface != null) && ((localInterface instanceof DataHolderEventsCallback)))
        callback = (DataHolderEventsCallback)localInterface;
      else
        callback = new DataHolderEventCallbackProxy(binder);
    }
    return callback;
  }

  @Override
  public boolean onTransact(int code, Parcel data, Parcel reply, int flags)
    throws RemoteException
  {
    Status status = null;
    boolean handled;
    switch (code)
    {
    case 1:
      // enforceInterface rejects a parcel written for another descriptor before any payload is
      // read.
      data.enforceInterface("com.google.android.gms.drive.realtime.internal.IDataHolderEventCallback");
      DataHolder dataHolder;
      // Each nullable argument is preceded by an int flag, 0 meaning null with nothing following;
      // the DataHolder comes first, then the event list.
      if (data.readInt() != 0)
        dataHolder = DataHolderCreator.readFromParcel(data);
      else
        dataHolder = null;
      onEvents(dataHolder, data.readInt() != 0 ? (ParcelableEventList)ParcelableEventList.CREATOR.createFromParcel(data) : null);
      // Writes the no-exception header the caller expects when it reads the reply.
      reply.writeNoException();
      handled = true;
      break;
    case 2:
      data.enforceInterface("com.google.android.gms.drive.realtime.internal.IDataHolderEventCallback");
      // Status stays null unless its presence flag is non-zero.
      if (data.readInt() != 0)
        status = StatusCreator.readStatus(data);
      onStatus(status);
      reply.writeNoException();
      handled = true;
      break;
    // Answers a descriptor query with the interface name, without calling the subclass.
    case 1598968902:
      reply.writeString("com.google.android.gms.drive.realtime.internal.IDataHolderEventCallback");
      handled = true;
      break;
    default:
      // Any other code goes to Binder's default handling, which sets the return value.
      handled = super.onTransact(code, data, reply, flags);
      break;
    }
    return handled;
  }
}
