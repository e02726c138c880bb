/*
 * Holds a participant's values for its parcel creator; it overrides no equals or hashCode, so two
 * instances with the same values are unequal, unlike the Play Services class, which compares them
 * by value.
 */
package com.google.android.gms.games.multiplayer;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.games.PlayerEntity;
import com.google.android.gms.games.internal.GamesDowngradeableSafeParcel;
import valnorel.ExtendedParticipantCreator;
import valnorel.ParticipantCreator;

/**
 * Stand-in for the Play Services ParticipantEntity: a participant of a room or match, with the
 * fields that {@link ParticipantCreator} reads and writes.
 */
public class ParticipantEntity extends GamesDowngradeableSafeParcel implements Participant {
    public static final Parcelable.Creator<ParticipantEntity> CREATOR =
            new ExtendedParticipantCreator();

    private final int versionCode;
    private final String participantId;
    private final String displayName;
    private final Uri iconImageUri;
    private final Uri hiResImageUri;
    private final int status;
    private final String clientAddress;
    private final boolean connectedToRoom;
    private final PlayerEntity player;
    private final int capabilities;
    private final ParticipantResult result;
    private final String iconImageUrl;
    private final String hiResImageUrl;

    public ParticipantEntity(int versionCode, String participantId, String displayName,
            Uri iconImageUri, Uri hiResImageUri, int status, String clientAddress,
            boolean connectedToRoom, PlayerEntity player, int capabilities,
            ParticipantResult result, String iconImageUrl, String hiResImageUrl) {
        this.versionCode = versionCode;
        this.participantId = participantId;
        this.displayName = displayName;
        this.iconImageUri = iconImageUri;
        this.hiResImageUri = hiResImageUri;
        this.status = status;
        this.clientAddress = clientAddress;
        this.connectedToRoom = connectedToRoom;
        this.player = player;
        this.capabilities = capabilities;
        this.result = result;
        this.iconImageUrl = iconImageUrl;
        this.hiResImageUrl = hiResImageUrl;
    }

    public int ng() {
        return versionCode;
    }

    public String rw() {
        return participantId;
    }

    public String getDisplayName() {
        return displayName;
    }

    public Uri oJ() {
        return iconImageUri;
    }

    public Uri oL() {
        return hiResImageUri;
    }

    public int getStatus() {
        return status;
    }

    public String pv() {
        return clientAddress;
    }

    public boolean rv() {
        return connectedToRoom;
    }

    public PlayerEntity pr() {
        return player;
    }

    public int getCapabilities() {
        return capabilities;
    }

    public ParticipantResult rx() {
        return result;
    }

    public String oK() {
        return iconImageUrl;
    }

    public String oM() {
        return hiResImageUrl;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        ParticipantCreator.writeParticipant(this, parcel, flags);
    }
}
