package com.google.android.gms.wallet.wobs;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

import valnorel.VersionOnlyCreator;

/**
 * Stand-in for Play Services' wallet object detail item (kept as its version code).
 */
public class b implements SafeParcelable {
    public static final Parcelable.Creator<b> CREATOR = new VersionOnlyCreator<>(b::new, b[]::new);

    private final int versionCode;

    public b(int versionCode) {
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
