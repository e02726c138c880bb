package com.google.android.gms.wearable.internal;

import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

import valnorel.StatusHolderCreator;

/**
 * Stand-in for Play Services' wearable status holder response: a status code and a node.
 */
public class z implements SafeParcelable {
    public static final StatusHolderCreator CREATOR = new StatusHolderCreator();

    public final int versionCode;
    public final int statusCode;
    public final ai bex;

    public z(int versionCode, int statusCode, ai bex) {
        this.versionCode = versionCode;
        this.statusCode = statusCode;
        this.bex = bex;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        StatusHolderCreator.writeToParcel(this, out, flags);
    }
}
