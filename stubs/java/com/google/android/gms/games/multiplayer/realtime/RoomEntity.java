package com.google.android.gms.games.multiplayer.realtime;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.games.internal.GamesDowngradeableSafeParcel;
import com.google.android.gms.games.multiplayer.ParticipantEntity;
import java.util.ArrayList;
import valnorel.ExtendedRoomCreator;
import valnorel.RoomCreator;

/**
 * Stand-in for the Play Services RoomEntity: a real-time multiplayer room, with the fields that
 * {@link RoomCreator} reads and writes.
 */
public class RoomEntity extends GamesDowngradeableSafeParcel {
    public static final Parcelable.Creator<RoomEntity> CREATOR = new ExtendedRoomCreator();

    private final int versionCode;
    private final String field1;
    private final String field2;
    private final long field3;
    private final int status;
    private final String description;
    private final int field6;
    private final Bundle bundle;
    private final ArrayList<ParticipantEntity> participants;
    private final int field9;

    public RoomEntity(int versionCode, String field1, String field2, long field3, int status, String description, int field6, Bundle bundle, ArrayList<ParticipantEntity> participants, int field9) {
        this.versionCode = versionCode;
        this.field1 = field1;
        this.field2 = field2;
        this.field3 = field3;
        this.status = status;
        this.description = description;
        this.field6 = field6;
        this.bundle = bundle;
        this.participants = participants;
        this.field9 = field9;
    }

    public int ng() {
        return versionCode;
    }

    public String rB() {
        return field1;
    }

    public String rC() {
        return field2;
    }

    public long qA() {
        return field3;
    }

    public int getStatus() {
        return status;
    }

    public String getDescription() {
        return description;
    }

    public int qC() {
        return field6;
    }

    public Bundle rD() {
        return bundle;
    }

    public ArrayList<ParticipantEntity> qE() {
        return participants;
    }

    public int rE() {
        return field9;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        RoomCreator.writeRoom(this, parcel);
    }
}
