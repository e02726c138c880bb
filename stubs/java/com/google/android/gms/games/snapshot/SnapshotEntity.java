package com.google.android.gms.games.snapshot;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.drive.Contents;
import valnorel.SnapshotEntityCreator;

/**
 * Stand-in for the Play Services SnapshotEntity: a saved-game snapshot: its metadata and contents,
 * with the fields that {@link SnapshotEntityCreator} reads and writes.
 */
public class SnapshotEntity implements Snapshot, Parcelable {
    public static final Parcelable.Creator<SnapshotEntity> CREATOR = new SnapshotEntityCreator();

    private final int versionCode;
    private final SnapshotMetadataEntity metadata;
    private final Contents contents;

    public SnapshotEntity(SnapshotMetadataEntity metadata, Contents contents) {
        this(1, metadata, contents);
    }

    public SnapshotEntity(int versionCode, SnapshotMetadataEntity metadata, Contents contents) {
        this.versionCode = versionCode;
        this.metadata = metadata;
        this.contents = contents;
    }

    public int ng() {
        return versionCode;
    }

    public SnapshotMetadataEntity sj() {
        return metadata;
    }

    public Contents sk() {
        return contents;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        SnapshotEntityCreator.writeEntity(this, parcel, flags);
    }
}
