package com.google.android.gms.wallet;

import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

import java.util.ArrayList;

import valnorel.CartCreator;

/**
 * Stand-in for Play Services' wallet Cart: total price, currency and line items.
 */
public class Cart implements SafeParcelable {
    public static final CartCreator CREATOR = new CartCreator();

    private final int versionCode;
    public final String bbo;
    public final String bbp;
    public final ArrayList<LineItem> bbq;

    public Cart(int versionCode, String bbo, String bbp, ArrayList<LineItem> bbq) {
        this.versionCode = versionCode;
        this.bbo = bbo;
        this.bbp = bbp;
        this.bbq = bbq;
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
        CartCreator.writeCart(this, out);
    }
}
