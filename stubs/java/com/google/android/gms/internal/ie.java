package com.google.android.gms.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

import valnorel.VersionOnlyCreator;

/**
 * Stand-in for Play Services' plus person data parcel (kept as its version code).
 */
public class ie implements SafeParcelable {
    public static final Parcelable.Creator<ie> CREATOR = new VersionOnlyCreator<>(ie::new, ie[]::new);

    private final int versionCode;

    public ie(int versionCode) {
        this.versionCode = versionCode;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        VersionOnlyCreator.write(out, versionCode);
    }
}
