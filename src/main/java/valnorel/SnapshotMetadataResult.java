/*
 * Keeps the snapshot metadata at buffer position 0 as a SnapshotMetadataEntity, or null when the
 * holder has no rows; the holder itself also goes to DataResult.
 */
package valnorel;

import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.games.snapshot.SnapshotMetadata;
import com.google.android.gms.games.snapshot.SnapshotMetadataEntity;

final class SnapshotMetadataResult extends DataResult implements SnapshotResult {
    private final SnapshotMetadata snapshotMetadata;

    SnapshotMetadataResult(DataHolder dataHolder) {
        super(dataHolder);
        SnapshotMetadataBuffer snapshotMetadataBuffer = new SnapshotMetadataBuffer(dataHolder);
        try {
            if (snapshotMetadataBuffer.getCount() > 0) {
                this.snapshotMetadata = new SnapshotMetadataEntity(snapshotMetadataBuffer.getSnapshotMetadata(0));
            } else {
                this.snapshotMetadata = null;
            }
        } finally {
            // Runs on both paths and if construction throws, so this constructor does not leave
            // the buffer open.
            snapshotMetadataBuffer.close();
        }
    }
}
