package com.google.android.gms.games.request;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.games.GameEntity;
import com.google.android.gms.games.PlayerEntity;
import java.util.ArrayList;
import valnorel.GameRequestEntityCreator;

/**
 * Stand-in for the Play Services GameRequestEntity: a game request (gift or wish), with the fields that
 * {@link GameRequestEntityCreator} reads and writes.
 */
public class GameRequestEntity implements GameRequest, Parcelable {
    public static final Parcelable.Creator<GameRequestEntity> CREATOR = new GameRequestEntityCreator();

    private final int versionCode;
    private final GameEntity field1;
    private final PlayerEntity field2;
    private final byte[] data;
    private final String field4;
    private final ArrayList<PlayerEntity> players;
    private final int type;
    private final long field9;
    private final long field10;
    private final Bundle bundle;
    private final int status;

    public GameRequestEntity(int versionCode, GameEntity field1, PlayerEntity field2, byte[] data, String field4, ArrayList<PlayerEntity> players, int type, long field9, long field10, Bundle bundle, int status) {
        this.versionCode = versionCode;
        this.field1 = field1;
        this.field2 = field2;
        this.data = data;
        this.field4 = field4;
        this.players = players;
        this.type = type;
        this.field9 = field9;
        this.field10 = field10;
        this.bundle = bundle;
        this.status = status;
    }

    public int ng() {
        return versionCode;
    }

    public GameEntity qi() {
        return field1;
    }

    public PlayerEntity qO() {
        return field2;
    }

    public byte[] getData() {
        return data;
    }

    public String qN() {
        return field4;
    }

    public ArrayList<PlayerEntity> qQ() {
        return players;
    }

    public int getType() {
        return type;
    }

    public long qA() {
        return field9;
    }

    public long qP() {
        return field10;
    }

    public Bundle sh() {
        return bundle;
    }

    public int getStatus() {
        return status;
    }

    @Override
    public GameRequest freeze() {
        return this;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        GameRequestEntityCreator.writeEntity(this, parcel, flags);
    }
}
