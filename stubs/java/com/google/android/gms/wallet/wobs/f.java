package com.google.android.gms.wallet.wobs;

import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

import valnorel.WalletObjectTextCreator;

/**
 * Stand-in for Play Services' wallet object text: a label, a value, a type and a time span.
 */
public class f implements SafeParcelable {
    public static final WalletObjectTextCreator CREATOR = new WalletObjectTextCreator();

    private final int versionCode;
    public final String label;
    public final g bdd;
    public final String type;
    public final l bbR;

    public f(int versionCode, String label, g bdd, String type, l bbR) {
        this.versionCode = versionCode;
        this.label = label;
        this.bdd = bdd;
        this.type = type;
        this.bbR = bbR;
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
        WalletObjectTextCreator.write(this, out, flags);
    }
}
