package com.google.android.gms.games.snapshot;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;
import valnorel.SnapshotMetadataChangeCreator;

/**
 * Stand-in for the Play Services SnapshotMetadataChange: a change to a snapshot's metadata, with the fields that
 * {@link SnapshotMetadataChangeCreator} reads and writes.
 */
public class SnapshotMetadataChange implements Parcelable {
    public static final Parcelable.Creator<SnapshotMetadataChange> CREATOR = new SnapshotMetadataChangeCreator();

    private final int versionCode;
    private final String description;
    private final Long field2;
    private final com.google.android.gms.common.data.a field5;
    private final Uri field4;

    public SnapshotMetadataChange(int versionCode, String description, Long field2, com.google.android.gms.common.data.a field5, Uri field4) {
        this.versionCode = versionCode;
        this.description = description;
        this.field2 = field2;
        this.field5 = field5;
        this.field4 = field4;
    }

    public int ng() {
        return versionCode;
    }

    public String getDescription() {
        return description;
    }

    public Long su() {
        return field2;
    }

    public com.google.android.gms.common.data.a sv() {
        return field5;
    }

    public Uri so() {
        return field4;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        SnapshotMetadataChangeCreator.writeEntity(this, parcel, flags);
    }
}
