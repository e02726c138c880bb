/*
 * Declares the five events an app-state service reports back over Binder; each may throw
 * RemoteException because an implementation can be a proxy into another process.
 */
package valnorel;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.common.data.DataHolder;

public abstract interface AppStateCallbacks extends IInterface
{
  public abstract void onStateConflict(int paramInt1, int paramInt2)
    throws RemoteException;

  public abstract void onStateDeleted(int paramInt)
    throws RemoteException;

  public abstract void onStateListLoaded(DataHolder paramDataHolder)
    throws RemoteException;

  public abstract void onStateLoaded(int paramInt, DataHolder paramDataHolder)
    throws RemoteException;

  public abstract void onStatesCleared()
    throws RemoteException;
}
