/*
 * Sends a closeContents request for the held contents with its flag set to false, and routes the
 * service's status reply to this operation through StatusResponseHandler.
 */
package valnorel;

import android.os.RemoteException;

import com.google.android.gms.drive.Contents;
import com.google.android.gms.drive.internal.CloseContentsRequest;

class CloseContentsOperation extends StatusOperation2 {
    Contents contents;

    CloseContentsOperation() {
    }

    @Override
    protected final void doExecute(ApiClient apiClient) throws RemoteException {
        ((DriveClient) apiClient).getService().closeContents(new CloseContentsRequest(this.contents, false), new StatusResponseHandler(this));
    }
}
