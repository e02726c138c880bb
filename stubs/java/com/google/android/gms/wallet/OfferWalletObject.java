package com.google.android.gms.wallet;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

import valnorel.VersionOnlyCreator;

/**
 * Stand-in for Play Services' wallet OfferWalletObject (kept as its version code).
 */
public class OfferWalletObject implements SafeParcelable {
    public static final Parcelable.Creator<OfferWalletObject> CREATOR = new VersionOnlyCreator<>(OfferWalletObject::new, OfferWalletObject[]::new);

    private final int versionCode;

    public OfferWalletObject(int versionCode) {
        this.versionCode = versionCode;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // Only the version code goes into the parcel, while the library's OfferWalletObject also
        // carries its id and redemption code.
        VersionOnlyCreator.write(out, versionCode);
    }
}
