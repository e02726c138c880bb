/*
 * Receives either an int result or an error Status through a Binder interface.
 */
package valnorel;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

public abstract interface IntCallback extends IInterface
{
  public abstract void onError(Status status)
    throws RemoteException;

  public abstract void onInt(int value)
    throws RemoteException;
}
