/*
 * Turns Drive service replies into ContentsResultImpl results for the waiting consumer. A contents
 * reply yields Status.Za paired with response.oh(), and a failure yields the given status with
 * null contents.
 */
package valnorel;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.drive.internal.OnContentsResponse;

class ContentsCallback extends DriveResponseCallback {
    private final ResultConsumer<DriveApiCallback> callback;

    public ContentsCallback(ResultConsumer<DriveApiCallback> callback) {
        this.callback = callback;
    }

    @Override
    public final void onContents(OnContentsResponse response) {
        this.callback.consume(new ContentsResultImpl(Status.Za, response.oh()));
    }

    @Override
    public final void onFailure(Status status) {
        this.callback.consume(new ContentsResultImpl(status, null));
    }
}
