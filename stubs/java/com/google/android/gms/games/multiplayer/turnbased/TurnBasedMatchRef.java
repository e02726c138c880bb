package com.google.android.gms.games.multiplayer.turnbased;

import java.util.ArrayList;

import android.os.Bundle;

import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.games.GameEntity;
import com.google.android.gms.games.multiplayer.ParticipantEntity;
import com.google.android.gms.games.multiplayer.ParticipantRef;

import valnorel.DataBufferRow;

/**
 * Stand-in for the Play Services games TurnBasedMatchRef: a match that spans rowCount rows of a
 * data holder, one row per participant.
 */
public final class TurnBasedMatchRef extends DataBufferRow implements TurnBasedMatch {
    private final int rowCount;

    public TurnBasedMatchRef(DataHolder dataHolder, int row, int rowCount) {
        super(dataHolder, row);
        this.rowCount = rowCount;
    }

    @Override
    public TurnBasedMatch freeze() {
        ArrayList<ParticipantEntity> participants = new ArrayList<ParticipantEntity>(rowCount);
        for (int i = 0; i < rowCount; i++) {
            participants.add((ParticipantEntity) new ParticipantRef(dataHolder,
                    rowIndex + i).freeze());
        }
        Bundle criteria = null;
        // Criteria are built whenever min_automatch_players is not null, while the library decides
        // by its has_automatch_criteria column.
        if (!hasNull("min_automatch_players")) {
            criteria = new Bundle();
            criteria.putInt("min_automatch_players", getInteger("min_automatch_players"));
            criteria.putInt("max_automatch_players", getInteger("max_automatch_players"));
            criteria.putLong("exclusive_bit_mask", getLong("exclusive_bit_mask"));
        }
        return new TurnBasedMatchEntity(2, new GameEntity(getString("external_game_id"),
                getString("display_name")),
                getString("external_match_id"), getString("creator_external"),
                        getLong("creation_timestamp"),
                getString("last_updater_external"), getLong("last_updated_timestamp"),
                        getString("pending_participant_external"),
                getInteger("user_match_status"), getInteger("variant"), getInteger("version"),
                        getByteArray("data"),
                participants, getString("rematch_id"), getByteArray("previous_match_data"),
                        getInteger("match_number"),
                criteria, getInteger("status"), getInteger("has_automatch_criteria") > 0,
                        getString("description"),
                getString("description_participant_id"));
    }
}
