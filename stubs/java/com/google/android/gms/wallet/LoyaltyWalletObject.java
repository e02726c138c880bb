package com.google.android.gms.wallet;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

import valnorel.VersionOnlyCreator;

/**
 * Stand-in for Play Services' wallet LoyaltyWalletObject (kept as its version code).
 */
public class LoyaltyWalletObject implements SafeParcelable {
    public static final Parcelable.Creator<LoyaltyWalletObject> CREATOR = new VersionOnlyCreator<>(LoyaltyWalletObject::new, LoyaltyWalletObject[]::new);

    private final int versionCode;

    public LoyaltyWalletObject(int versionCode) {
        this.versionCode = versionCode;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // Only the version code goes into the parcel, while the library's LoyaltyWalletObject also
        // carries its ids, issuer, program and account details.
        VersionOnlyCreator.write(out, versionCode);
    }
}
