package com.google.android.gms.games.snapshot;

/**
 * Stand-in for the Play Services games Snapshot: a saved game, its metadata and its contents.
 */
public interface Snapshot {
}
