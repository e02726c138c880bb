/*
 * Receives two boolean save-state flags through a Binder interface.
 */
package valnorel;

import android.os.IInterface;
import android.os.RemoteException;

public abstract interface DocumentSaveStateEventCallback extends IInterface
{
  public abstract void onSaveStateChanged(boolean firstFlag, boolean secondFlag)
    throws RemoteException;
}
