package com.google.android.gms.games.snapshot;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;
import valnorel.SnapshotMetadataChangeCreator;

/**
 * Stand-in for the Play Services SnapshotMetadataChange: a change to a snapshot's metadata, with
 * the fields that {@link SnapshotMetadataChangeCreator} reads and writes.
 */
public class SnapshotMetadataChange implements Parcelable {
    public static final Parcelable.Creator<SnapshotMetadataChange> CREATOR =
            new SnapshotMetadataChangeCreator();

    private final int versionCode;
    private final String description;
    private final Long playedTimeMillis;
    private final com.google.android.gms.common.data.a coverImage;
    private final Uri coverImageUri;

    public SnapshotMetadataChange(int versionCode, String description, Long playedTimeMillis,
            com.google.android.gms.common.data.a coverImage, Uri coverImageUri) {
        this.versionCode = versionCode;
        this.description = description;
        this.playedTimeMillis = playedTimeMillis;
        this.coverImage = coverImage;
        this.coverImageUri = coverImageUri;
    }

    public int ng() {
        return versionCode;
    }

    public String getDescription() {
        return description;
    }

    public Long su() {
        return playedTimeMillis;
    }

    public com.google.android.gms.common.data.a sv() {
        return coverImage;
    }

    public Uri so() {
        return coverImageUri;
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
