package com.google.android.gms.games.multiplayer;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.games.PlayerEntity;
import com.google.android.gms.games.internal.GamesDowngradeableSafeParcel;
import valnorel.ExtendedParticipantCreator;
import valnorel.ParticipantCreator;

/**
 * Stand-in for the Play Services ParticipantEntity: a participant of a room or match, with the fields that
 * {@link ParticipantCreator} reads and writes.
 */
public class ParticipantEntity extends GamesDowngradeableSafeParcel implements Participant {
    public static final Parcelable.Creator<ParticipantEntity> CREATOR = new ExtendedParticipantCreator();

    private final int versionCode;
    private final String field1;
    private final String displayName;
    private final Uri field3;
    private final Uri field4;
    private final int status;
    private final String field6;
    private final boolean field7;
    private final PlayerEntity player;
    private final int capabilities;
    private final ParticipantResult result;
    private final String field11;
    private final String field12;

    public ParticipantEntity(int versionCode, String field1, String displayName, Uri field3, Uri field4, int status, String field6, boolean field7, PlayerEntity player, int capabilities, ParticipantResult result, String field11, String field12) {
        this.versionCode = versionCode;
        this.field1 = field1;
        this.displayName = displayName;
        this.field3 = field3;
        this.field4 = field4;
        this.status = status;
        this.field6 = field6;
        this.field7 = field7;
        this.player = player;
        this.capabilities = capabilities;
        this.result = result;
        this.field11 = field11;
        this.field12 = field12;
    }

    public int ng() {
        return versionCode;
    }

    public String rw() {
        return field1;
    }

    public String getDisplayName() {
        return displayName;
    }

    public Uri oJ() {
        return field3;
    }

    public Uri oL() {
        return field4;
    }

    public int getStatus() {
        return status;
    }

    public String pv() {
        return field6;
    }

    public boolean rv() {
        return field7;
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
        return field11;
    }

    public String oM() {
        return field12;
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
