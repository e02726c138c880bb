/*
 * Declares the IPlusService binder contract that PlusServiceStub dispatches and PlusServiceProxy
 * implements for callers. Every load, write, remove and revoke call takes a PlusCallbacks as its
 * first argument and returns nothing. The account and device getters and isPlusEnabled return
 * their value directly in the reply.
 */
package valnorel;

import android.net.Uri;
import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.internal.hr;
import com.google.android.gms.internal.ie;

import java.util.List;

public abstract interface PlusService extends IInterface
{
  public abstract void clearAccount(String paramString)
    throws RemoteException;

  /**
   * The only call that takes a PlusCallbacks and also returns a value: a PlusButton whose binder
   * goes back in the reply.
   */
  public abstract PlusButton createPlusButton(PlusCallbacks paramPlusCallbacks, int paramInt1, int paramInt2, int paramInt3, String paramString)
    throws RemoteException;

  public abstract void disconnect()
    throws RemoteException;

  public abstract String getAccountName()
    throws RemoteException;

  public abstract String getCurrentAccount()
    throws RemoteException;

  public abstract String getDeviceName()
    throws RemoteException;

  public abstract boolean isPlusEnabled()
    throws RemoteException;

  public abstract void loadActivity(PlusCallbacks paramPlusCallbacks, String paramString)
    throws RemoteException;

  public abstract void loadCircle(PlusCallbacks paramPlusCallbacks, String paramString)
    throws RemoteException;

  public abstract void loadMoment(PlusCallbacks paramPlusCallbacks, Uri paramUri, Bundle paramBundle)
    throws RemoteException;

  public abstract void loadPeople(PlusCallbacks paramPlusCallbacks, List<String> paramList)
    throws RemoteException;

  /**
   * The ie argument is read by the stub only when its flag is nonzero, so it may be null.
   */
  public abstract void loadPerson(PlusCallbacks paramPlusCallbacks, ie paramPersonData)
    throws RemoteException;

  public abstract void loadPersonById(PlusCallbacks paramPlusCallbacks, String paramString)
    throws RemoteException;

  public abstract void loadPersonWithScope(PlusCallbacks paramPlusCallbacks, String paramString1, String paramString2)
    throws RemoteException;

  /**
   * Either hr argument may be null; the stub passes null for each one whose presence flag is zero.
   */
  public abstract void onMomentsLoaded(String paramString, hr paramMomentData1, hr paramMomentData2)
    throws RemoteException;

  /**
   * May receive null when the stub finds a zero person flag.
   */
  public abstract void onPersonLoaded(ie paramPersonData)
    throws RemoteException;

  public abstract void registerCallbacks(PlusCallbacks paramPlusCallbacks)
    throws RemoteException;

  public abstract void removeMoment(PlusCallbacks paramPlusCallbacks, String paramString)
    throws RemoteException;

  public abstract void revokeAccess(PlusCallbacks paramPlusCallbacks, String paramString)
    throws RemoteException;

  public abstract void unregisterCallbacks(PlusCallbacks paramPlusCallbacks)
    throws RemoteException;

  public abstract void writeMoment(PlusCallbacks paramPlusCallbacks, int paramInt, String paramString1, Uri paramUri, String paramString2, String paramString3)
    throws RemoteException;
}
