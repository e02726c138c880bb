/*
 * Declares the six notifications a sign-in service sends back to its client, each reached through
 * one transaction code in SignInCallbacksStub. The DataHolder and Intent arguments arrive as null
 * whenever the sender marks them absent.
 */
package valnorel;

import android.content.Intent;
import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.common.data.DataHolder;

public interface IGamesSignInCallbacks extends IInterface {

    public abstract void onError(int errorCode) throws RemoteException;

    public abstract void onLoaded(DataHolder holder) throws RemoteException;

    public abstract void onSignInIntent(final int status, final Intent result) throws RemoteException;

    public abstract void onSignInResult(DataHolder holder) throws RemoteException;

    public abstract void onSignOutResult(DataHolder holder) throws RemoteException;

    public abstract void onStatusChange(int status) throws RemoteException;
}
