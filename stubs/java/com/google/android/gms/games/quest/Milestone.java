package com.google.android.gms.games.quest;

import android.os.Parcelable;

/**
 * Stand-in for the Play Services games Milestone: one step of a quest.
 */
public interface Milestone extends Parcelable {
    /**
     * The milestone's id.
     */
    String rT();
}
