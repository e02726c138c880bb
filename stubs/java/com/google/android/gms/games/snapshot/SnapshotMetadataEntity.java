package com.google.android.gms.games.snapshot;

import android.os.Parcel;
import android.os.Parcelable;

import valnorel.ParcelReadException;
import valnorel.ParcelReader;
import valnorel.ParcelWriter;

/**
 * Stand-in for the Play Services games SnapshotMetadataEntity: a copy of a snapshot's metadata
 * that outlives its buffer. Its creator is not in this tree, so it is written and read here, in
 * the safe-parcel form: field 1 the snapshot id.
 */
public final class SnapshotMetadataEntity implements SnapshotMetadata, Parcelable {
    public static final Parcelable.Creator<SnapshotMetadataEntity> CREATOR =
            new Parcelable.Creator<SnapshotMetadataEntity>() {
        @Override
        public SnapshotMetadataEntity createFromParcel(Parcel parcel) {
            int end = ParcelReader.readObjectEnd(parcel);
            String snapshotId = null;
            while (parcel.dataPosition() < end) {
                int header = ParcelReader.readHeader(parcel);
                if (ParcelReader.getFieldId(header) == 1) {
                    snapshotId = ParcelReader.readString(parcel, header);
                } else {
                    ParcelReader.skipField(parcel, header);
                }
            }
            if (parcel.dataPosition() != end) {
                throw new ParcelReadException("Overread allowed size end=" + end, parcel);
            }
            return new SnapshotMetadataEntity(snapshotId);
        }

        @Override
        public SnapshotMetadataEntity[] newArray(int size) {
            return new SnapshotMetadataEntity[size];
        }
    };

    /**
     * Only the snapshot id is kept in this stub, unlike Play Services, whose metadata entity also
     * carries the game, owner, title, description, cover image, played time and last-modified
     * time.
     */
    private final String snapshotId;

    public SnapshotMetadataEntity(SnapshotMetadata metadata) {
        this(metadata.sn());
    }

    private SnapshotMetadataEntity(String snapshotId) {
        this.snapshotId = snapshotId;
    }

    @Override
    public String sn() {
        return snapshotId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelWriter.beginObject(parcel);
        ParcelWriter.writeString(parcel, 1, snapshotId, false);
        ParcelWriter.endObject(parcel, start);
    }
}
