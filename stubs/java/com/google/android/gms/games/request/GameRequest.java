package com.google.android.gms.games.request;

/**
 * Stand-in for the Play Services games GameRequest: a gift or wish sent between players.
 */
public interface GameRequest {
    /**
     * A copy that stays valid once the buffer it was read from is closed.
     */
    GameRequest freeze();
}
