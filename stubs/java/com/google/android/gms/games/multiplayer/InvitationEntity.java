package com.google.android.gms.games.multiplayer;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.games.GameEntity;
import com.google.android.gms.games.internal.GamesDowngradeableSafeParcel;
import java.util.ArrayList;
import valnorel.ExtendedInvitationCreator;
import valnorel.InvitationCreator;

/**
 * Stand-in for the Play Services InvitationEntity: an invitation to a game, with the fields that
 * {@link InvitationCreator} reads and writes.
 */
public class InvitationEntity extends GamesDowngradeableSafeParcel implements Invitation {
    public static final Parcelable.Creator<InvitationEntity> CREATOR = new ExtendedInvitationCreator();

    private final int versionCode;
    private final GameEntity game;
    private final String field2;
    private final long field3;
    private final int field4;
    private final ParticipantEntity inviter;
    private final ArrayList<ParticipantEntity> participants;
    private final int field7;
    private final int field8;

    public InvitationEntity(int versionCode, GameEntity game, String field2, long field3, int field4, ParticipantEntity inviter, ArrayList<ParticipantEntity> participants, int field7, int field8) {
        this.versionCode = versionCode;
        this.game = game;
        this.field2 = field2;
        this.field3 = field3;
        this.field4 = field4;
        this.inviter = inviter;
        this.participants = participants;
        this.field7 = field7;
        this.field8 = field8;
    }

    public int ng() {
        return versionCode;
    }

    public GameEntity qi() {
        return game;
    }

    public String qy() {
        return field2;
    }

    public long qA() {
        return field3;
    }

    public int qB() {
        return field4;
    }

    public ParticipantEntity qz() {
        return inviter;
    }

    public ArrayList<ParticipantEntity> qE() {
        return participants;
    }

    public int qC() {
        return field7;
    }

    public int qD() {
        return field8;
    }

    @Override
    public Invitation nf() {
        return this;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        InvitationCreator.writeInvitation(this, parcel, flags);
    }
}
