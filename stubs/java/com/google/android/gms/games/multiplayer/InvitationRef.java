package com.google.android.gms.games.multiplayer;

import java.util.ArrayList;

import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.games.GameEntity;

import valnorel.DataBufferRow;

/**
 * Stand-in for the Play Services games InvitationRef: an invitation that spans rowCount rows of a
 * data holder, one row per participant.
 */
public final class InvitationRef extends DataBufferRow implements Invitation {
    private final int rowCount;

    public InvitationRef(DataHolder dataHolder, int row, int rowCount) {
        super(dataHolder, row);
        this.rowCount = rowCount;
    }

    @Override
    public Invitation nf() {
        ArrayList<ParticipantEntity> participants = new ArrayList<ParticipantEntity>(rowCount);
        ParticipantEntity inviter = null;
        String inviterId = getString("inviter_participant_id");
        for (int i = 0; i < rowCount; i++) {
            ParticipantEntity participant = (ParticipantEntity) new ParticipantRef(dataHolder,
                    rowIndex + i).freeze();
            participants.add(participant);
            if (inviterId != null && inviterId.equals(participant.rw())) {
                inviter = participant;
            }
        }
        // Only the game's id and display name are filled in, while the library's copy takes every
        // game column of the row.
        return new InvitationEntity(2, new GameEntity(getString("external_game_id"),
                getString("display_name")),
                getString("external_invitation_id"), getLong("creation_timestamp"),
                        getInteger("type"), inviter,
                participants, getInteger("variant"), getInteger("automatch_slots"));
    }
}
