package com.google.android.gms.wallet;

import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

import valnorel.LineItemCreator;

/**
 * Stand-in for Play Services' wallet LineItem: one line of a cart.
 */
public class LineItem implements SafeParcelable {
    public static final LineItemCreator CREATOR = new LineItemCreator();

    private final int versionCode;
    public final String description;
    public final String bbE;
    public final String bbF;
    public final String bbo;
    public final int bbG;
    public final String bbp;

    public LineItem(int versionCode, String description, String bbE, String bbF, String bbo, int bbG, String bbp) {
        this.versionCode = versionCode;
        this.description = description;
        this.bbE = bbE;
        this.bbF = bbF;
        this.bbo = bbo;
        this.bbG = bbG;
        this.bbp = bbp;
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
        LineItemCreator.writeToParcel(this, out);
    }
}
