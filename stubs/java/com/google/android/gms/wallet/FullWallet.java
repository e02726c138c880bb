package com.google.android.gms.wallet;

import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.SafeParcelable;
import com.google.android.gms.identity.intents.model.UserAddress;

import valnorel.FullWalletCreator;

/**
 * Stand-in for Play Services' wallet FullWallet: the payment details handed out for a transaction.
 */
public class FullWallet implements SafeParcelable {
    public static final FullWalletCreator CREATOR = new FullWalletCreator();

    private final int versionCode;
    public final String bbr;
    public final String bbs;
    public final ProxyCard bbt;
    public final String bbu;
    public final Address bbv;
    public final Address bbw;
    public final String[] bbx;
    public final UserAddress bby;
    public final UserAddress bbz;
    public final InstrumentInfo[] bbA;

    public FullWallet(int versionCode, String bbr, String bbs, ProxyCard bbt, String bbu, Address bbv, Address bbw, String[] bbx, UserAddress bby, UserAddress bbz, InstrumentInfo[] bbA) {
        this.versionCode = versionCode;
        this.bbr = bbr;
        this.bbs = bbs;
        this.bbt = bbt;
        this.bbu = bbu;
        this.bbv = bbv;
        this.bbw = bbw;
        this.bbx = bbx;
        this.bby = bby;
        this.bbz = bbz;
        this.bbA = bbA;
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
        FullWalletCreator.writeFullWallet(this, out, flags);
    }
}
