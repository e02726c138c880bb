package com.google.android.gms.games.snapshot;

/**
 * Stand-in for the Play Services games SnapshotMetadata: what describes a saved game.
 */
public interface SnapshotMetadata {
    /**
     * The snapshot's id.
     */
    String sn();
}
