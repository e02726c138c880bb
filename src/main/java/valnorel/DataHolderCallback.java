/*
 * Binder callback interface with two entry points, one delivering a DataHolder and one delivering
 * a Status.
 */
package valnorel;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.data.DataHolder;

public interface DataHolderCallback extends IInterface {
    void onDataHolder(DataHolder dataHolder) throws RemoteException;

    void onStatus(Status status) throws RemoteException;
}
