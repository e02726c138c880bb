/*
 * Turns Drive service replies into DriveIdResultImpl results for the consumer. A drive-id reply
 * passes response.od() through, and a metadata reply wraps response.op() in MetadataWrapper2 and
 * takes its drive id; both use Status.Za. A failure passes the status with a null drive id.
 */
package valnorel;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.drive.internal.OnDriveIdResponse;
import com.google.android.gms.drive.internal.OnMetadataResponse;

class GetMetadataCallback extends DriveResponseCallback {
    private final ResultConsumer<DriveMetadataCallback> callback;

    public GetMetadataCallback(ResultConsumer<DriveMetadataCallback> callback) {
        this.callback = callback;
    }

    @Override
    public final void onDriveId(OnDriveIdResponse response) {
        this.callback.consume(new DriveIdResultImpl(Status.Za, response.od()));
    }

    @Override
    public final void onMetadata(OnMetadataResponse response) {
        this.callback.consume(new DriveIdResultImpl(Status.Za, new MetadataWrapper2(response.op()).getDriveId()));
    }

    @Override
    public final void onFailure(Status status) {
        this.callback.consume(new DriveIdResultImpl(status, null));
    }
}
