package com.google.android.gms.games.multiplayer.realtime;

import java.util.ArrayList;

import android.os.Bundle;

import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.games.multiplayer.ParticipantEntity;
import com.google.android.gms.games.multiplayer.ParticipantRef;

import valnorel.DataBufferRow;

/**
 * Stand-in for the Play Services games RoomRef: a room that spans rowCount rows of a data holder,
 * one row per participant.
 */
public final class RoomRef extends DataBufferRow {
    private final int rowCount;

    public RoomRef(DataHolder dataHolder, int row, int rowCount) {
        super(dataHolder, row);
        this.rowCount = rowCount;
    }

    /**
     * The room as an entity that outlives the holder.
     */
    public RoomEntity freeze() {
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
        return new RoomEntity(2, getString("external_match_id"), getString("creator_external"),
                getLong("creation_timestamp"), getInteger("status"), getString("description"),
                        getInteger("variant"),
                criteria, participants, getInteger("automatch_wait_estimate_sec"));
    }
}
