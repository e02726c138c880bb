package com.google.android.gms.drive.internal;

/**
 * Stand-in for Play Services' OnListParentsResponse: the Drive service's reply listing a resource's
 * parents (callers only pass it on).
 */
public class OnListParentsResponse {
}
