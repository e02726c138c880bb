package com.google.android.gms.drive.realtime.internal.event;

import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

import valnorel.ValuesAddedDetailsCreator;

/**
 * Stand-in for Play Services' ValuesAddedDetails: the values that ValuesAddedDetailsCreator writes
 * and reads.
 */
public class ValuesAddedDetails implements SafeParcelable {
    public static final ValuesAddedDetailsCreator CREATOR = new ValuesAddedDetailsCreator();

    public final int WJ;
    public final int ah;
    public final int LF;
    public final int aew;
    public final String aeD;
    public final int aeE;

    public ValuesAddedDetails(int WJ, int ah, int LF, int aew, String aeD, int aeE) {
        this.WJ = WJ;
        this.ah = ah;
        this.LF = LF;
        this.aew = aew;
        this.aeD = aeD;
        this.aeE = aeE;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        ValuesAddedDetailsCreator.writeToParcel(this, out);
    }
}
