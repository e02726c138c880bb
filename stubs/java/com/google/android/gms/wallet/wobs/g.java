package com.google.android.gms.wallet.wobs;

import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

import valnorel.WalletObjectMessageCreator;

/**
 * Stand-in for Play Services' wallet object message value.
 */
public class g implements SafeParcelable {
    public static final WalletObjectMessageCreator CREATOR = new WalletObjectMessageCreator();

    private final int versionCode;
    public final int bde;
    public final String bdf;
    public final double bdg;
    public final String bdh;
    public final long bdi;
    public final int bdj;

    public g(int versionCode, int bde, String bdf, double bdg, String bdh, long bdi, int bdj) {
        this.versionCode = versionCode;
        this.bde = bde;
        this.bdf = bdf;
        this.bdg = bdg;
        this.bdh = bdh;
        this.bdi = bdi;
        this.bdj = bdj;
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
        WalletObjectMessageCreator.write(this, out);
    }
}
