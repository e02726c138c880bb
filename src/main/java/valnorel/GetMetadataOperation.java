/*
 * Fetches metadata for resourceId, which is passed through DriveId.aU into a GetMetadataRequest;
 * the reply reaches this operation through GetMetadataCallback as a DriveIdResultImpl.
 */
package valnorel;

import android.os.RemoteException;

import com.google.android.gms.drive.DriveId;
import com.google.android.gms.drive.internal.GetMetadataRequest;

class GetMetadataOperation extends DriveIdOperation {
    String resourceId;

    GetMetadataOperation() {
    }

    @Override
    protected final void doExecute(ApiClient apiClient) throws RemoteException {
        ((DriveClient) apiClient).getService().getMetadata(new GetMetadataRequest(DriveId.aU(this.resourceId)), new GetMetadataCallback(this));
    }
}
