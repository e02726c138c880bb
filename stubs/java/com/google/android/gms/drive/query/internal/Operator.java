package com.google.android.gms.drive.query.internal;

import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

import valnorel.OperatorCreator;

/**
 * Stand-in for Play Services' Operator: the values that OperatorCreator writes and reads.
 */
public class Operator implements SafeParcelable {
    public static final OperatorCreator CREATOR = new OperatorCreator();

    public final int WJ;
    public final String gx;

    public Operator(int WJ, String gx) {
        this.WJ = WJ;
        this.gx = gx;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        OperatorCreator.write(this, out);
    }
}
