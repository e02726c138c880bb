/*
 * Holds a turn-based match's values for its parcel creator; it overrides no equals or hashCode, so
 * two instances with the same values are unequal, unlike the Play Services class, which compares
 * them by value.
 */
package com.google.android.gms.games.multiplayer.turnbased;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.games.GameEntity;
import com.google.android.gms.games.multiplayer.ParticipantEntity;
import java.util.ArrayList;
import valnorel.TurnBasedMatchEntityCreator;

/**
 * Stand-in for the Play Services TurnBasedMatchEntity: a turn-based match, with the fields that
 * {@link TurnBasedMatchEntityCreator} reads and writes.
 */
public class TurnBasedMatchEntity implements TurnBasedMatch, Parcelable {
    public static final Parcelable.Creator<TurnBasedMatchEntity> CREATOR =
            new TurnBasedMatchEntityCreator();

    private final int versionCode;
    private final GameEntity game;
    private final String matchId;
    private final String creatorId;
    private final long creationTimestamp;
    private final String lastUpdaterId;
    private final long lastUpdatedTimestamp;
    private final String pendingParticipantId;
    private final int status;
    private final int variant;
    private final int version;
    private final byte[] data;
    private final ArrayList<ParticipantEntity> participants;
    private final String rematchId;
    private final byte[] previousData;
    private final int matchNumber;
    private final Bundle autoMatchCriteria;
    private final int turnStatus;
    private final boolean locallyModified;
    private final String description;
    private final String descriptionParticipantId;

    public TurnBasedMatchEntity(int versionCode, GameEntity game, String matchId, String creatorId,
            long creationTimestamp, String lastUpdaterId, long lastUpdatedTimestamp,
            String pendingParticipantId, int status, int variant, int version, byte[] data,
            ArrayList<ParticipantEntity> participants, String rematchId, byte[] previousData,
            int matchNumber, Bundle autoMatchCriteria, int turnStatus, boolean locallyModified,
            String description, String descriptionParticipantId) {
        this.versionCode = versionCode;
        this.game = game;
        this.matchId = matchId;
        this.creatorId = creatorId;
        this.creationTimestamp = creationTimestamp;
        this.lastUpdaterId = lastUpdaterId;
        this.lastUpdatedTimestamp = lastUpdatedTimestamp;
        this.pendingParticipantId = pendingParticipantId;
        this.status = status;
        this.variant = variant;
        this.version = version;
        this.data = data;
        this.participants = participants;
        this.rematchId = rematchId;
        this.previousData = previousData;
        this.matchNumber = matchNumber;
        this.autoMatchCriteria = autoMatchCriteria;
        this.turnStatus = turnStatus;
        this.locallyModified = locallyModified;
        this.description = description;
        this.descriptionParticipantId = descriptionParticipantId;
    }

    public int ng() {
        return versionCode;
    }

    public GameEntity qi() {
        return game;
    }

    public String rG() {
        return matchId;
    }

    public String rC() {
        return creatorId;
    }

    public long qA() {
        return creationTimestamp;
    }

    public String rI() {
        return lastUpdaterId;
    }

    public long rJ() {
        return lastUpdatedTimestamp;
    }

    public String rK() {
        return pendingParticipantId;
    }

    public int getStatus() {
        return status;
    }

    public int qC() {
        return variant;
    }

    public int getVersion() {
        return version;
    }

    public byte[] getData() {
        return data;
    }

    public ArrayList<ParticipantEntity> qE() {
        return participants;
    }

    public String rL() {
        return rematchId;
    }

    public byte[] rM() {
        return previousData;
    }

    public int rN() {
        return matchNumber;
    }

    public Bundle rD() {
        return autoMatchCriteria;
    }

    public int rH() {
        return turnStatus;
    }

    public boolean rO() {
        return locallyModified;
    }

    public String getDescription() {
        return description;
    }

    public String rP() {
        return descriptionParticipantId;
    }

    @Override
    public TurnBasedMatch freeze() {
        return this;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        TurnBasedMatchEntityCreator.writeEntity(this, parcel, flags);
    }
}
