/*
 * Receives either a plain success signal or an error Status through a Binder interface.
 */
package valnorel;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

public abstract interface SuccessCallback extends IInterface
{
  public abstract void onError(Status status)
    throws RemoteException;

  public abstract void onSuccess()
    throws RemoteException;
}
