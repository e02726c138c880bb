package com.google.android.gms.wallet;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

import valnorel.VersionOnlyCreator;

/**
 * Stand-in for Play Services' wallet MaskedWalletRequest (kept as its version code).
 */
public class MaskedWalletRequest implements SafeParcelable {
    public static final Parcelable.Creator<MaskedWalletRequest> CREATOR = new VersionOnlyCreator<>(MaskedWalletRequest::new, MaskedWalletRequest[]::new);

    private final int versionCode;

    public MaskedWalletRequest(int versionCode) {
        this.versionCode = versionCode;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // Only the version code goes into the parcel, while the library's MaskedWalletRequest also
        // carries the cart, estimated price, currency and address requirements.
        VersionOnlyCreator.write(out, versionCode);
    }
}
