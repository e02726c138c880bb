/*
 * Sends a request with no arguments to the Drive service and receives its status through
 * StatusResponseHandler.
 */
package valnorel;

import android.os.RemoteException;

class NoArgRequestOperation extends StatusOnlyOperation {
    NoArgRequestOperation() {
    }

    @Override
    protected final void doExecute(ApiClient apiClient) throws RemoteException {
        ((DriveClient) apiClient).getService().sendRequest(new StatusResponseHandler(this));
    }
}
