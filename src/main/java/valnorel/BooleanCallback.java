/*
 * Binder callback that receives either a boolean result or a Status; either call may throw
 * RemoteException.
 */
package valnorel;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

public interface BooleanCallback extends IInterface {
    void onResult(boolean value) throws RemoteException;

    void onStatus(Status status) throws RemoteException;
}
