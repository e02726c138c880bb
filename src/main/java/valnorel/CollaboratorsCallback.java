/*
 * Binder callback that delivers either an array of ParcelableCollaborator objects or a Status;
 * both calls may throw RemoteException.
 */
package valnorel;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.drive.realtime.internal.ParcelableCollaborator;

public interface CollaboratorsCallback extends IInterface {
    void onCollaborators(ParcelableCollaborator[] collaborators) throws RemoteException;

    void onStatus(Status status) throws RemoteException;
}
