package com.google.android.gms.drive.realtime.internal;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Stand-in for Play Services' ParcelableIndexReference: a reference to an index inside a realtime
 * object, as the index-reference callbacks pass it across the Binder.
 */
public class ParcelableIndexReference implements Parcelable {
    public static final Parcelable.Creator<ParcelableIndexReference> CREATOR = new Parcelable.Creator<ParcelableIndexReference>() {
        @Override
        public ParcelableIndexReference createFromParcel(Parcel in) {
            return new ParcelableIndexReference(in.readString(), in.readInt());
        }

        @Override
        public ParcelableIndexReference[] newArray(int size) {
            return new ParcelableIndexReference[size];
        }
    };

    private final String objectId;
    private final int index;

    public ParcelableIndexReference(String objectId, int index) {
        this.objectId = objectId;
        this.index = index;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(objectId);
        out.writeInt(index);
    }
}
