package com.google.android.gms.games.request;

import java.util.ArrayList;

import android.os.Bundle;

import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.games.GameEntity;
import com.google.android.gms.games.PlayerEntity;

import valnorel.DataBufferRow;

/**
 * Stand-in for the Play Services games GameRequestRef: a request that spans rowCount rows of a
 * data holder, one row per recipient.
 */
public final class GameRequestRef extends DataBufferRow implements GameRequest {
    private final int rowCount;

    public GameRequestRef(DataHolder dataHolder, int row, int rowCount) {
        super(dataHolder, row);
        this.rowCount = rowCount;
    }

    @Override
    public GameRequest freeze() {
        ArrayList<PlayerEntity> recipients = new ArrayList<PlayerEntity>(rowCount);
        Bundle recipientStatus = new Bundle();
        for (int i = 0; i < rowCount; i++) {
            Recipient recipient = new Recipient(dataHolder, rowIndex + i);
            recipients.add(recipient.player());
            recipientStatus.putInt(recipient.playerId(), recipient.status());
        }
        // The game and the sender are each built from just an id and a name column here, unlike
        // Play Services, which reads them as full game and player rows with their images and other
        // details.
        return new GameRequestEntity(1, new GameEntity(getString("external_game_id"),
                getString("display_name")),
                new PlayerEntity(getString("sender_external_player_id"),
                        getString("sender_profile_name")),
                getByteArray("data"), getString("external_request_id"), recipients,
                        getInteger("type"),
                getLong("creation_timestamp"), getLong("expiration_timestamp"), recipientStatus,
                        getInteger("status"));
    }

    /**
     * One recipient row of the request.
     */
    private static final class Recipient extends DataBufferRow {
        Recipient(DataHolder dataHolder, int row) {
            super(dataHolder, row);
        }

        String playerId() {
            return getString("recipient_external_player_id");
        }

        PlayerEntity player() {
            // Each recipient keeps only its id and profile name in this stub, unlike Play
            // Services, which reads the recipient's full player row.
            return new PlayerEntity(playerId(), getString("recipient_profile_name"));
        }

        int status() {
            return getInteger("recipient_status");
        }
    }
}
