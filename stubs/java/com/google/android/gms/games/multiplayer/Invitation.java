package com.google.android.gms.games.multiplayer;

/**
 * Stand-in for the Play Services games Invitation: an invitation to play.
 */
public interface Invitation {
    /**
     * A copy that stays valid once the buffer it was read from is closed (freeze).
     */
    Invitation nf();
}
