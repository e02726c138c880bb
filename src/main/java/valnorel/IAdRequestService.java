/*
 * Binder interface whose single call maps a ds request to a du response, or throws
 * RemoteException.
 */
package valnorel;

import android.os.IInterface;
import android.os.RemoteException;

public interface IAdRequestService extends IInterface {

    com.google.android.gms.internal.du getAdResponse(com.google.android.gms.internal.ds adRequest) throws RemoteException;
}
