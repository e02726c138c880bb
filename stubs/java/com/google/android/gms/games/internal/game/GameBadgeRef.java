package com.google.android.gms.games.internal.game;

import com.google.android.gms.common.data.DataHolder;

import valnorel.DataBufferRow;

/**
 * Stand-in for the Play Services games GameBadgeRef: a game badge row of a data holder. Its buffer
 * hands it out as a plain object; nothing reads it further here.
 */
public final class GameBadgeRef extends DataBufferRow {
    /**
     * Unlike the library class, offers no badge getters.
     */
    public GameBadgeRef(DataHolder dataHolder, int row) {
        super(dataHolder, row);
    }
}
