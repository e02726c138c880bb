/*
 * Binder callback told when a collaborator is added or removed, each call carrying one
 * ParcelableCollaborator; both calls may throw RemoteException.
 */
package valnorel;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.drive.realtime.internal.ParcelableCollaborator;

public interface CollaboratorEventCallback extends IInterface {
    void onCollaboratorAdded(ParcelableCollaborator collaborator) throws RemoteException;

    void onCollaboratorRemoved(ParcelableCollaborator collaborator) throws RemoteException;
}
