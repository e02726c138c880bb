/*
 * Builds a snapshot result from a metadata DataHolder: zero rows give no snapshots, one row pairs
 * with the first Contents, and two or more rows pair the first two with the first and second
 * Contents. A name and a third Contents are kept alongside, and the buffer is closed after the
 * entities are built.
 */
package valnorel;

import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.drive.Contents;
import com.google.android.gms.games.snapshot.Snapshot;
import com.google.android.gms.games.snapshot.SnapshotEntity;
import com.google.android.gms.games.snapshot.SnapshotMetadataEntity;

final class SnapshotsResult extends DataResult implements SnapshotsResultType {
    private final Snapshot currentSnapshot;
    private final String name;
    private final Contents contents;
    private final Snapshot secondSnapshot;

    SnapshotsResult(DataHolder dataHolder, Contents contents) {
        // The short form leaves the name, second and third Contents null, so a holder with two or
        // more rows gets a second snapshot with null contents.
        this(dataHolder, null, contents, null, null);
    }

    SnapshotsResult(DataHolder dataHolder, String str, Contents contents, Contents contents2, Contents contents3) {
        super(dataHolder);
        SnapshotMetadataBuffer snapshotMetadataBuffer = new SnapshotMetadataBuffer(dataHolder);
        try {
            if (snapshotMetadataBuffer.getCount() == 0) {
                this.currentSnapshot = null;
                this.secondSnapshot = null;
            } else if (snapshotMetadataBuffer.getCount() == 1) {
                boolean z;
                // With exactly one row the holder's status code must differ from 4004; otherwise
                // checkState receives false.
                if (dataHolder.getStatusCode() != 4004) {
                    z = true;
                } else {
                    z = false;
                }
                Asserts.checkState(z);
                SnapshotMetadataEntity snapshotMetadata = new SnapshotMetadataEntity(snapshotMetadataBuffer.getSnapshotMetadata(0));
                this.currentSnapshot = new SnapshotEntity(snapshotMetadata, contents);
                this.secondSnapshot = null;
            } else {
                // Two entries: the first is paired with contents, the second with contents2.
                SnapshotMetadataEntity snapshotMetadata = new SnapshotMetadataEntity(snapshotMetadataBuffer.getSnapshotMetadata(0));
                this.currentSnapshot = new SnapshotEntity(snapshotMetadata, contents);
                // Rows past index 1 are never read, so three rows still yield two snapshots.
                SnapshotMetadataEntity snapshotMetadataEntity = new SnapshotMetadataEntity(snapshotMetadataBuffer.getSnapshotMetadata(1));
                this.secondSnapshot = new SnapshotEntity(snapshotMetadataEntity, contents2);
            }
        } finally {
            snapshotMetadataBuffer.close();
        }
        this.name = str;
        this.contents = contents3;
    }
}
