package com.google.android.gms.games.multiplayer;

/**
 * Stand-in for the Play Services games Participant: one player in a room, match or invitation.
 */
public interface Participant {
}
