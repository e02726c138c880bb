package com.google.android.gms.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

import valnorel.VersionOnlyCreator;

/**
 * Stand-in for Play Services' plus circle data parcel (kept as its version code).
 */
public class ks implements SafeParcelable {
    public static final Parcelable.Creator<ks> CREATOR = new VersionOnlyCreator<>(ks::new, ks[]::new);

    private final int versionCode;

    public ks(int versionCode) {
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
