/*
 * Binder callback that receives a DataHolder and a ParcelableEventList together in one call, or a
 * Status alone.
 */
package valnorel;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.drive.realtime.internal.event.ParcelableEventList;

public interface DataHolderEventsCallback extends IInterface {
    void onEvents(DataHolder dataHolder, ParcelableEventList parcelableEventList) throws RemoteException;

    void onStatus(Status status) throws RemoteException;
}
