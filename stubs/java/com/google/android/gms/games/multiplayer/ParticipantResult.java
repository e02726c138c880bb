package com.google.android.gms.games.multiplayer;

import android.os.Parcel;
import android.os.Parcelable;
import valnorel.ParticipantResultCreator;

/**
 * Stand-in for the Play Services ParticipantResult: the result one participant reached in a match,
 * with the fields that {@link ParticipantResultCreator} reads and writes.
 */
public class ParticipantResult implements Parcelable {
    public static final Parcelable.Creator<ParticipantResult> CREATOR =
            new ParticipantResultCreator();

    private final int versionCode;
    private final String participantId;
    private final int result;
    private final int placing;

    public ParticipantResult(int versionCode, String participantId, int result, int placing) {
        this.versionCode = versionCode;
        this.participantId = participantId;
        this.result = result;
        this.placing = placing;
    }

    public int ng() {
        return versionCode;
    }

    public String rw() {
        return participantId;
    }

    public int rz() {
        return result;
    }

    public int rA() {
        return placing;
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
