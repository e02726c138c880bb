package com.google.android.gms.games.internal.request;

/**
 * Stand-in for the Play Services games GameRequestCluster: game requests shown as one group. Only
 * its type is used here.
 */
public final class GameRequestCluster {
}
