/*
 * Receives either a ParcelableIndexReference or an error Status through a Binder interface.
 */
package valnorel;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.drive.realtime.internal.ParcelableIndexReference;

public abstract interface IndexReferenceCallback extends IInterface
{
  public abstract void onError(Status status)
    throws RemoteException;

  public abstract void onIndexReference(ParcelableIndexReference reference)
    throws RemoteException;
}
