package com.google.android.gms.games.snapshot;

import com.google.android.gms.common.data.DataHolder;

import valnorel.DataBufferRow;

/**
 * Stand-in for the Play Services games SnapshotMetadataRef: one snapshot row of a data holder.
 */
public final class SnapshotMetadataRef extends DataBufferRow implements SnapshotMetadata {
    public SnapshotMetadataRef(DataHolder dataHolder, int row) {
        super(dataHolder, row);
    }

    @Override
    public String sn() {
        // The snapshot id is the only column this stub reads, unlike the Play Services ref, which
        // also exposes the title, description, times and cover image of the row.
        return getString("external_snapshot_id");
    }
}
