package com.google.android.gms.games.multiplayer;

import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.games.PlayerEntity;

import valnorel.DataBufferRow;

/**
 * Stand-in for the Play Services games ParticipantRef: one participant row of a data holder.
 */
public final class ParticipantRef extends DataBufferRow implements Participant {
    public ParticipantRef(DataHolder dataHolder, int row) {
        super(dataHolder, row);
    }

    /**
     * The row's participant as an entity that outlives the holder.
     */
    public Participant freeze() {
        // The player gets only its id and profile name here, while the library's copy keeps every
        // player column of the row.
        PlayerEntity player = hasNull("external_player_id") ? null
                : new PlayerEntity(getString("external_player_id"), getString("profile_name"));
        ParticipantResult result = hasNull("result_type") ? null
                : new ParticipantResult(1, getString("external_participant_id"),
                        getInteger("result_type"), getInteger("placing"));
        return new ParticipantEntity(3, getString("external_participant_id"),
                getString("display_name"),
                getUri("profile_icon_image_uri"), getUri("profile_hi_res_image_uri"),
                        getInteger("player_status"),
                getString("client_address"), getInteger("connected") > 0, player,
                        getInteger("capabilities"), result,
                getString("profile_icon_image_url"), getString("profile_hi_res_image_url"));
    }
}
