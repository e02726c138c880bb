package com.google.android.gms.drive.query.internal;

import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

import java.util.ArrayList;

import valnorel.LogicalFilterCreator;

/**
 * Stand-in for Play Services' LogicalFilter: the values that LogicalFilterCreator writes and reads.
 */
public class LogicalFilter implements SafeParcelable {
    public static final LogicalFilterCreator CREATOR = new LogicalFilterCreator();

    public final int WJ;
    public final Operator adB;
    public final ArrayList<FilterHolder> adO;

    public LogicalFilter(int WJ, Operator adB, ArrayList<FilterHolder> adO) {
        this.WJ = WJ;
        this.adB = adB;
        this.adO = adO;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        LogicalFilterCreator.write(this, out, flags);
    }
}
