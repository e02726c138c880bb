/*
 * Turns list-entries replies into ListEntriesResultImpl results. Success wraps response.om() in a
 * MetadataBuffer and passes response.on() as hasMore, under Status.Za. Failure gives the status
 * with null entries and hasMore false.
 */
package valnorel;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.drive.internal.OnListEntriesResponse;

class ListEntriesCallback extends DriveResponseCallback {
    private final ResultConsumer<DriveContentsCallback> callback;

    public ListEntriesCallback(ResultConsumer<DriveContentsCallback> callback) {
        this.callback = callback;
    }

    @Override
    public final void onListEntries(OnListEntriesResponse response) {
        MetadataBuffer metadataBuffer = new MetadataBuffer(response.om());
        this.callback.consume(new ListEntriesResultImpl(Status.Za, metadataBuffer, response.on()));
    }

    @Override
    public final void onFailure(Status status) {
        this.callback.consume(new ListEntriesResultImpl(status, null, false));
    }
}
