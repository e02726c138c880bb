package com.google.android.gms.drive.internal;

/**
 * Stand-in for Play Services' OnDownloadProgressResponse: the Drive service's report on a download
 * in progress (callers only pass it on).
 */
public class OnDownloadProgressResponse {
}
