/*
 * Holds an invitation's values for its parcel creator; it overrides no equals or hashCode, so two
 * instances with the same values are unequal, unlike the Play Services class, which compares them
 * by value.
 */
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
    public static final Parcelable.Creator<InvitationEntity> CREATOR =
            new ExtendedInvitationCreator();

    private final int versionCode;
    private final GameEntity game;
    private final String invitationId;
    private final long creationTimestamp;
    private final int invitationType;
    private final ParticipantEntity inviter;
    private final ArrayList<ParticipantEntity> participants;
    private final int variant;
    private final int availableAutoMatchSlots;

    public InvitationEntity(int versionCode, GameEntity game, String invitationId,
            long creationTimestamp, int invitationType, ParticipantEntity inviter,
            ArrayList<ParticipantEntity> participants, int variant, int availableAutoMatchSlots) {
        this.versionCode = versionCode;
        this.game = game;
        this.invitationId = invitationId;
        this.creationTimestamp = creationTimestamp;
        this.invitationType = invitationType;
        this.inviter = inviter;
        this.participants = participants;
        this.variant = variant;
        this.availableAutoMatchSlots = availableAutoMatchSlots;
    }

    public int ng() {
        return versionCode;
    }

    public GameEntity qi() {
        return game;
    }

    public String qy() {
        return invitationId;
    }

    public long qA() {
        return creationTimestamp;
    }

    public int qB() {
        return invitationType;
    }

    public ParticipantEntity qz() {
        return inviter;
    }

    public ArrayList<ParticipantEntity> qE() {
        return participants;
    }

    public int qC() {
        return variant;
    }

    public int qD() {
        return availableAutoMatchSlots;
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
