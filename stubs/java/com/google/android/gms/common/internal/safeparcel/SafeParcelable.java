package com.google.android.gms.common.internal.safeparcel;

import android.os.Parcelable;

/**
 * Stand-in for Play Services' SafeParcelable: a Parcelable written field by field through the
 * safe-parcel writer (valnorel.ParcelWriter).
 */
public interface SafeParcelable extends Parcelable {
}
