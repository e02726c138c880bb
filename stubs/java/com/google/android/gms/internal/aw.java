package com.google.android.gms.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

import valnorel.AdSettings;
import valnorel.VersionOnlyCreator;

/**
 * Stand-in for Play Services' ads search settings parcel (kept as its version code).
 */
public class aw implements SafeParcelable {
    public static final Parcelable.Creator<aw> CREATOR = new VersionOnlyCreator<>(aw::new, aw[]::new);

    private final int versionCode;

    public aw(int versionCode) {
        this.versionCode = versionCode;
    }

    /** The settings parcel of a request's ad settings. */
    public aw(AdSettings settings) {
        // The settings argument is ignored and only version code 1 is kept, unlike Play Services,
        // where this parcel takes its values from the search settings it is given.
        this(1);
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
