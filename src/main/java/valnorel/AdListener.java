/*
 * Declares the five ad callbacks that travel across a binder boundary, so each one can throw
 * RemoteException when the remote side fails.
 */
package valnorel;

import android.os.IInterface;
import android.os.RemoteException;

public interface AdListener extends IInterface
{

    public abstract void onAdClicked()
        throws RemoteException;

    public abstract void onAdClosed()
        throws RemoteException;

    public abstract void onAdFailedToLoad(int i)
        throws RemoteException;

    public abstract void onAdLoaded()
        throws RemoteException;

    public abstract void onAdOpened()
        throws RemoteException;
}
