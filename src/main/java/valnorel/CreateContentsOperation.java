/*
 * Asks the Drive service to create contents using a fresh CreateContentsRequest; the reply comes
 * back to this operation through ContentsCallback.
 */
package valnorel;

import android.os.RemoteException;

import com.google.android.gms.drive.internal.CreateContentsRequest;

class CreateContentsOperation extends ContentsOperation {
    CreateContentsOperation() {
    }

    @Override
    protected final void doExecute(ApiClient apiClient) throws RemoteException {
        ((DriveClient) apiClient).getService().createContents(new CreateContentsRequest(), new ContentsCallback(this));
    }
}
