package com.google.android.gms.games.request;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.games.GameEntity;
import com.google.android.gms.games.PlayerEntity;
import java.util.ArrayList;
import valnorel.GameRequestEntityCreator;

/**
 * Stand-in for the Play Services GameRequestEntity: a game request (gift or wish), with the fields
 * that {@link GameRequestEntityCreator} reads and writes.
 */
public class GameRequestEntity implements GameRequest, Parcelable {
    public static final Parcelable.Creator<GameRequestEntity> CREATOR =
            new GameRequestEntityCreator();

    private final int versionCode;
    private final GameEntity game;
    private final PlayerEntity sender;
    private final byte[] data;
    private final String requestId;
    private final ArrayList<PlayerEntity> recipients;
    private final int type;
    private final long creationTimestamp;
    private final long expirationTimestamp;
    private final Bundle recipientStatuses;
    private final int status;

    public GameRequestEntity(int versionCode, GameEntity game, PlayerEntity sender, byte[] data,
            String requestId, ArrayList<PlayerEntity> recipients, int type, long creationTimestamp,
            long expirationTimestamp, Bundle recipientStatuses, int status) {
        this.versionCode = versionCode;
        this.game = game;
        this.sender = sender;
        this.data = data;
        this.requestId = requestId;
        this.recipients = recipients;
        this.type = type;
        this.creationTimestamp = creationTimestamp;
        this.expirationTimestamp = expirationTimestamp;
        this.recipientStatuses = recipientStatuses;
        this.status = status;
    }

    public int ng() {
        return versionCode;
    }

    public GameEntity qi() {
        return game;
    }

    public PlayerEntity qO() {
        return sender;
    }

    public byte[] getData() {
        return data;
    }

    public String qN() {
        return requestId;
    }

    public ArrayList<PlayerEntity> qQ() {
        return recipients;
    }

    public int getType() {
        return type;
    }

    public long qA() {
        return creationTimestamp;
    }

    public long qP() {
        return expirationTimestamp;
    }

    public Bundle sh() {
        return recipientStatuses;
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
