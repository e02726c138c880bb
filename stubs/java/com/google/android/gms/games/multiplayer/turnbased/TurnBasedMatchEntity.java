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
    public static final Parcelable.Creator<TurnBasedMatchEntity> CREATOR = new TurnBasedMatchEntityCreator();

    private final int versionCode;
    private final GameEntity game;
    private final String field2;
    private final String field3;
    private final long field4;
    private final String field5;
    private final long field6;
    private final String field7;
    private final int status;
    private final int field10;
    private final int version;
    private final byte[] data;
    private final ArrayList<ParticipantEntity> participants;
    private final String field14;
    private final byte[] field15;
    private final int field16;
    private final Bundle field17;
    private final int field18;
    private final boolean field19;
    private final String description;
    private final String field21;

    public TurnBasedMatchEntity(int versionCode, GameEntity game, String field2, String field3, long field4, String field5, long field6, String field7, int status, int field10, int version, byte[] data, ArrayList<ParticipantEntity> participants, String field14, byte[] field15, int field16, Bundle field17, int field18, boolean field19, String description, String field21) {
        this.versionCode = versionCode;
        this.game = game;
        this.field2 = field2;
        this.field3 = field3;
        this.field4 = field4;
        this.field5 = field5;
        this.field6 = field6;
        this.field7 = field7;
        this.status = status;
        this.field10 = field10;
        this.version = version;
        this.data = data;
        this.participants = participants;
        this.field14 = field14;
        this.field15 = field15;
        this.field16 = field16;
        this.field17 = field17;
        this.field18 = field18;
        this.field19 = field19;
        this.description = description;
        this.field21 = field21;
    }

    public int ng() {
        return versionCode;
    }

    public GameEntity qi() {
        return game;
    }

    public String rG() {
        return field2;
    }

    public String rC() {
        return field3;
    }

    public long qA() {
        return field4;
    }

    public String rI() {
        return field5;
    }

    public long rJ() {
        return field6;
    }

    public String rK() {
        return field7;
    }

    public int getStatus() {
        return status;
    }

    public int qC() {
        return field10;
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
        return field14;
    }

    public byte[] rM() {
        return field15;
    }

    public int rN() {
        return field16;
    }

    public Bundle rD() {
        return field17;
    }

    public int rH() {
        return field18;
    }

    public boolean rO() {
        return field19;
    }

    public String getDescription() {
        return description;
    }

    public String rP() {
        return field21;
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
