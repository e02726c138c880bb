package com.google.android.gms.games.multiplayer;

import android.os.Parcel;
import android.os.Parcelable;
import valnorel.ParticipantResultCreator;

/**
 * Stand-in for the Play Services ParticipantResult: the result one participant reached in a match, with the fields that
 * {@link ParticipantResultCreator} reads and writes.
 */
public class ParticipantResult implements Parcelable {
    public static final Parcelable.Creator<ParticipantResult> CREATOR = new ParticipantResultCreator();

    private final int versionCode;
    private final String field1;
    private final int field2;
    private final int field3;

    public ParticipantResult(int versionCode, String field1, int field2, int field3) {
        this.versionCode = versionCode;
        this.field1 = field1;
        this.field2 = field2;
        this.field3 = field3;
    }

    public int ng() {
        return versionCode;
    }

    public String rw() {
        return field1;
    }

    public int rz() {
        return field2;
    }

    public int rA() {
        return field3;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        ParticipantResultCreator.writeParticipantResult(this, parcel);
    }
}
