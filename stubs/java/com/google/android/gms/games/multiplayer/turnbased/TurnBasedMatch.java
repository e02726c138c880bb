package com.google.android.gms.games.multiplayer.turnbased;

/**
 * Stand-in for the Play Services games TurnBasedMatch: a match whose players take turns.
 */
public interface TurnBasedMatch {
    /**
     * A copy that stays valid once the buffer it was read from is closed.
     */
    TurnBasedMatch freeze();
}
