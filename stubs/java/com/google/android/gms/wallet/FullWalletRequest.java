package com.google.android.gms.wallet;

import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

import valnorel.FullWalletRequestCreator;

/**
 * Stand-in for Play Services' wallet FullWalletRequest: asks for a full wallet for a cart.
 */
public class FullWalletRequest implements SafeParcelable {
    public static final FullWalletRequestCreator CREATOR = new FullWalletRequestCreator();

    private final int versionCode;
    public final String bbr;
    public final String bbs;
    public final Cart bbB;

    public FullWalletRequest(int versionCode, String bbr, String bbs, Cart bbB) {
        this.versionCode = versionCode;
        this.bbr = bbr;
        this.bbs = bbs;
        this.bbB = bbB;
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
        FullWalletRequestCreator.writeToParcel(this, out, flags);
    }
}
