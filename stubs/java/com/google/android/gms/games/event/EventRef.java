package com.google.android.gms.games.event;

import com.google.android.gms.common.data.DataHolder;

import valnorel.DataBufferRow;

/**
 * Stand-in for the Play Services games EventRef: an event row of a data holder. Its buffer hands it
 * out as a plain object; nothing reads it further here.
 */
public final class EventRef extends DataBufferRow {
    /**
     * Has none of the event getters that the Play Services EventRef offers.
     */
    public EventRef(DataHolder dataHolder, int row) {
        super(dataHolder, row);
    }
}
