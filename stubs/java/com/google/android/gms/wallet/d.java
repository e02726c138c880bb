package com.google.android.gms.wallet;

import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

import valnorel.WalletObjectsCreator;

/**
 * Stand-in for Play Services' wallet objects holder: a loyalty and an offer wallet object.
 */
public class d implements SafeParcelable {
    public static final WalletObjectsCreator CREATOR = new WalletObjectsCreator();

    private final int versionCode;
    public final LoyaltyWalletObject bcz;
    public final OfferWalletObject bcA;

    public d(int versionCode, LoyaltyWalletObject bcz, OfferWalletObject bcA) {
        this.versionCode = versionCode;
        this.bcz = bcz;
        this.bcA = bcA;
    }

    public int ng() {
        return versionCode;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        WalletObjectsCreator.writeWalletObjects(this, out, flags);
    }
}
