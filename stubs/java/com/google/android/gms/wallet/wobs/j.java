package com.google.android.gms.wallet.wobs;

import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

import valnorel.WalletObjectLinkCreator;

/**
 * Stand-in for Play Services' wallet object link: two texts.
 */
public class j implements SafeParcelable {
    public static final WalletObjectLinkCreator CREATOR = new WalletObjectLinkCreator();

    private final int versionCode;
    public final String bdk;
    public final String azh;

    public j(int versionCode, String bdk, String azh) {
        this.versionCode = versionCode;
        this.bdk = bdk;
        this.azh = azh;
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
        WalletObjectLinkCreator.write(this, out);
    }
}
