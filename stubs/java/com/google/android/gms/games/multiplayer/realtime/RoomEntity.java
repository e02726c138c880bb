/*
 * Holds a room's values for its parcel creator; it overrides no equals or hashCode, so two
 * instances with the same values are unequal, unlike the Play Services class, which compares them
 * by value.
 */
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
    private final String roomId;
    private final String creatorId;
    private final long creationTimestamp;
    private final int status;
    private final String description;
    private final int variant;
    private final Bundle autoMatchCriteria;
    private final ArrayList<ParticipantEntity> participants;
    private final int autoMatchWaitEstimateSeconds;

    public RoomEntity(int versionCode, String roomId, String creatorId, long creationTimestamp,
            int status, String description, int variant, Bundle autoMatchCriteria,
            ArrayList<ParticipantEntity> participants, int autoMatchWaitEstimateSeconds) {
        this.versionCode = versionCode;
        this.roomId = roomId;
        this.creatorId = creatorId;
        this.creationTimestamp = creationTimestamp;
        this.status = status;
        this.description = description;
        this.variant = variant;
        this.autoMatchCriteria = autoMatchCriteria;
        this.participants = participants;
        this.autoMatchWaitEstimateSeconds = autoMatchWaitEstimateSeconds;
    }

    public int ng() {
        return versionCode;
    }

    public String rB() {
        return roomId;
    }

    public String rC() {
        return creatorId;
    }

    public long qA() {
        return creationTimestamp;
    }

    public int getStatus() {
        return status;
    }

    public String getDescription() {
        return description;
    }

    public int qC() {
        return variant;
    }

    public Bundle rD() {
        return autoMatchCriteria;
    }

    public ArrayList<ParticipantEntity> qE() {
        return participants;
    }

    public int rE() {
        return autoMatchWaitEstimateSeconds;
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
