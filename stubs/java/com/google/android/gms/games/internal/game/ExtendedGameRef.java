package com.google.android.gms.games.internal.game;

import com.google.android.gms.common.data.DataHolder;

import valnorel.DataBufferRow;

/**
 * Stand-in for the Play Services games ExtendedGameRef: a game that spans rowCount rows of a data
 * holder. Its buffer hands it out as a plain object; nothing reads it further here.
 */
public final class ExtendedGameRef extends DataBufferRow {
    /**
     * Never read here, unlike the library class, which reads its game and badges.
     */
    private final int rowCount;

    public ExtendedGameRef(DataHolder dataHolder, int row, int rowCount) {
        super(dataHolder, row);
        this.rowCount = rowCount;
    }
}
