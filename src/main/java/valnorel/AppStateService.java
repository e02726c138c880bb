/*
 * Declares the requests a client can make of the app-state service. Most take an AppStateCallbacks
 * so the outcome arrives later as a callback rather than as a return value; only the two limit
 * getters return an int directly.
 */
package valnorel;

import android.os.IInterface;
import android.os.RemoteException;

public abstract interface AppStateService extends IInterface
{
  public abstract void fetchStates(AppStateCallbacks paramAppStateCallbacks)
    throws RemoteException;

  public abstract int getMaxStateKeys()
    throws RemoteException;

  public abstract int getMaxStateSize()
    throws RemoteException;

  public abstract void listStates(AppStateCallbacks paramAppStateCallbacks)
    throws RemoteException;

  public abstract void loadState(AppStateCallbacks paramAppStateCallbacks, int paramInt)
    throws RemoteException;

  public abstract void resolveConflict(AppStateCallbacks paramAppStateCallbacks, int paramInt)
    throws RemoteException;

  public abstract void setState(AppStateCallbacks paramAppStateCallbacks, int paramInt, byte[] paramArrayOfByte)
    throws RemoteException;

  /**
   * Like setState, but also carries a string that is passed through unchanged.
   */
  public abstract void setStateWithVersion(AppStateCallbacks paramAppStateCallbacks, int paramInt, String paramString, byte[] paramArrayOfByte)
    throws RemoteException;

  public abstract void signOut(AppStateCallbacks paramAppStateCallbacks)
    throws RemoteException;
}
