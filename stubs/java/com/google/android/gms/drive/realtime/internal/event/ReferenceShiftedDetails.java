package com.google.android.gms.drive.realtime.internal.event;

import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

import valnorel.ReferenceShiftedDetailsCreator;

/**
 * Stand-in for Play Services' ReferenceShiftedDetails: the values that
 * ReferenceShiftedDetailsCreator writes and reads.
 */
public class ReferenceShiftedDetails implements SafeParcelable {
    public static final ReferenceShiftedDetailsCreator CREATOR = new ReferenceShiftedDetailsCreator();

    public final int WJ;
    public final String aex;
    public final String aey;
    public final int aez;
    public final int aeA;

    public ReferenceShiftedDetails(int WJ, String aex, String aey, int aez, int aeA) {
        this.WJ = WJ;
        this.aex = aex;
        this.aey = aey;
        this.aez = aez;
        this.aeA = aeA;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        ReferenceShiftedDetailsCreator.writeToParcel(this, out);
    }
}
