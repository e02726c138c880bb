package com.google.android.gms.internal;

import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

import valnorel.AdSizeParcelCreator;

/**
 * Stand-in for Play Services' ads size parcel: the size of an ad slot.
 */
public class al implements SafeParcelable {
    public static final AdSizeParcelCreator CREATOR = new AdSizeParcelCreator();

    public final int versionCode;
    public final String apU;
    public final int height;
    public final int heightPixels;
    public final boolean apV;
    public final int width;
    public final int widthPixels;
    public final al[] apW;

    public al(int versionCode, String apU, int height, int heightPixels, boolean apV, int width, int widthPixels, al[] apW) {
        this.versionCode = versionCode;
        this.apU = apU;
        this.height = height;
        this.heightPixels = heightPixels;
        this.apV = apV;
        this.width = width;
        this.widthPixels = widthPixels;
        this.apW = apW;
    }

    /** The size of an interstitial ad: the whole screen. */
    public al() {
        this(2, "interstitial_mb", 0, 0, true, 0, 0, null);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        AdSizeParcelCreator.writeAdSize(this, out, flags);
    }
}
