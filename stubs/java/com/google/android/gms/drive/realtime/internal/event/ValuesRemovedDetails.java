package com.google.android.gms.drive.realtime.internal.event;

import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

import valnorel.ValuesRemovedDetailsCreator;

/**
 * Stand-in for Play Services' ValuesRemovedDetails: the values that ValuesRemovedDetailsCreator
 * writes and reads.
 */
public class ValuesRemovedDetails implements SafeParcelable {
    public static final ValuesRemovedDetailsCreator CREATOR = new ValuesRemovedDetailsCreator();

    public final int WJ;
    public final int ah;
    public final int LF;
    public final int aew;
    public final String aeF;
    public final int aeG;

    public ValuesRemovedDetails(int WJ, int ah, int LF, int aew, String aeF, int aeG) {
        this.WJ = WJ;
        this.ah = ah;
        this.LF = LF;
        this.aew = aew;
        this.aeF = aeF;
        this.aeG = aeG;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        ValuesRemovedDetailsCreator.writeToParcel(this, out);
    }
}
