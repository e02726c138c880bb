package com.google.android.gms.wallet.wobs;

import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

import valnorel.WalletObjectTimeCreator;

/**
 * Stand-in for Play Services' wallet object time span: a start and an end.
 */
public class l implements SafeParcelable {
    public static final WalletObjectTimeCreator CREATOR = new WalletObjectTimeCreator();

    private final int versionCode;
    public final long bdl;
    public final long bdm;

    public l(int versionCode, long bdl, long bdm) {
        this.versionCode = versionCode;
        this.bdl = bdl;
        this.bdm = bdm;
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
        WalletObjectTimeCreator.write(this, out);
    }
}
