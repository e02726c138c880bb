package com.google.android.gms.drive.internal;

/**
 * Stand-in for Play Services' OnLoadRealtimeResponse: the Drive service's reply to loading a
 * realtime document (callers only pass it on).
 */
public class OnLoadRealtimeResponse {
}
