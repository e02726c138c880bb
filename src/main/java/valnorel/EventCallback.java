/*
 * Receives either an event list or an error Status through a Binder interface.
 */
package valnorel;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.drive.realtime.internal.event.ParcelableEventList;

public abstract interface EventCallback extends IInterface
{
  public abstract void onError(Status status)
    throws RemoteException;

  public abstract void onEvent(ParcelableEventList eventList)
    throws RemoteException;
}
