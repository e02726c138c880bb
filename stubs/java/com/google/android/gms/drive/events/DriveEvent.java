package com.google.android.gms.drive.events;

import android.os.Parcelable;

/**
 * Stand-in for Play Services' DriveEvent: an event about a Drive resource that the Drive service
 * sends to the app as a Parcelable.
 */
public interface DriveEvent extends Parcelable {
}
