package com.google.android.gms.drive.realtime.internal.event;

import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

import valnorel.ValuesSetDetailsCreator;

/**
 * Stand-in for Play Services' ValuesSetDetails: the values that ValuesSetDetailsCreator writes and
 * reads.
 */
public class ValuesSetDetails implements SafeParcelable {
    public static final ValuesSetDetailsCreator CREATOR = new ValuesSetDetailsCreator();

    public final int WJ;
    public final int ah;
    public final int LF;
    public final int aew;

    public ValuesSetDetails(int WJ, int ah, int LF, int aew) {
        this.WJ = WJ;
        this.ah = ah;
        this.LF = LF;
        this.aew = aew;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        ValuesSetDetailsCreator.writeToParcel(this, out);
    }
}
