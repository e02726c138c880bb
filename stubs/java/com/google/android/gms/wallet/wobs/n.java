package com.google.android.gms.wallet.wobs;

import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

import valnorel.WalletObjectImageCreator;

/**
 * Stand-in for Play Services' wallet object image: an address and a description.
 */
public class n implements SafeParcelable {
    public static final WalletObjectImageCreator CREATOR = new WalletObjectImageCreator();

    private final int versionCode;
    public final String bdn;
    public final String description;

    public n(int versionCode, String bdn, String description) {
        this.versionCode = versionCode;
        this.bdn = bdn;
        this.description = description;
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
        WalletObjectImageCreator.write(this, out);
    }
}
