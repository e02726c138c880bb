/*
 * Receives a Status describing an error through a Binder interface.
 */
package valnorel;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

public abstract interface ErrorCallback extends IInterface
{
  public abstract void onError(Status status)
    throws RemoteException;
}
