package com.google.android.gms.wearable.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

import valnorel.VersionOnlyCreator;

/**
 * Stand-in for Play Services' wearable get-capability response (kept as its version code).
 */
public class am implements SafeParcelable {
    public static final Parcelable.Creator<am> CREATOR = new VersionOnlyCreator<>(am::new, am[]::new);

    private final int versionCode;

    public am(int versionCode) {
        this.versionCode = versionCode;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // Only the version code goes through the parcel here; the Play Services response also
        // carries a status code.
        VersionOnlyCreator.write(out, versionCode);
    }
}
