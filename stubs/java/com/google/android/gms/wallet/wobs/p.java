package com.google.android.gms.wallet.wobs;

import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

import valnorel.WalletObjectCreator;

/**
 * Stand-in for Play Services' wallet object part: two texts, a time span and two images.
 */
public class p implements SafeParcelable {
    public static final WalletObjectCreator CREATOR = new WalletObjectCreator();

    private final int versionCode;
    public final String bdk;
    public final String azh;
    public final l bdo;
    public final n bdp;
    public final n bdq;

    public p(int versionCode, String bdk, String azh, l bdo, n bdp, n bdq) {
        this.versionCode = versionCode;
        this.bdk = bdk;
        this.azh = azh;
        this.bdo = bdo;
        this.bdp = bdp;
        this.bdq = bdq;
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
        WalletObjectCreator.write(this, out, flags);
    }
}
