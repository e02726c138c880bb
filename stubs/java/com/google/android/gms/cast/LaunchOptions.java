package com.google.android.gms.cast;

/**
 * Stand-in for Play Services' cast LaunchOptions: how a receiver application is launched. The
 * callers only make the default options and pass them on.
 */
public class LaunchOptions {
    /**
     * Holds no settings, unlike Play Services' relaunch and language options.
     */
    public LaunchOptions() {
    }
}
