package com.google.android.gms.wallet.wobs;

import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

import java.util.ArrayList;

import valnorel.WalletObjectDetailsCreator;

/**
 * Stand-in for Play Services' wallet object details: two texts and a list of items.
 */
public class d implements SafeParcelable {
    public static final WalletObjectDetailsCreator CREATOR = new WalletObjectDetailsCreator();

    private final int versionCode;
    public final String bda;
    public final String bdb;
    public final ArrayList<b> bdc;

    public d(int versionCode, String bda, String bdb, ArrayList<b> bdc) {
        this.versionCode = versionCode;
        this.bda = bda;
        this.bdb = bdb;
        this.bdc = bdc;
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
        WalletObjectDetailsCreator.write(this, out);
    }
}
