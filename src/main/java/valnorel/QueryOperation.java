/*
 * Runs the held query through the Drive service; the matching entries return to this operation
 * through ListEntriesCallback.
 */
package valnorel;

import android.os.RemoteException;

import com.google.android.gms.drive.internal.QueryRequest;
import com.google.android.gms.drive.query.Query;

class QueryOperation extends ListEntriesOperation {
    Query query;

    QueryOperation() {
    }

    @Override
    protected final void doExecute(ApiClient apiClient) throws RemoteException {
        ((DriveClient) apiClient).getService().query(new QueryRequest(query), new ListEntriesCallback(this));
    }
}
