package com.google.android.gms.drive.query;

import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.SafeParcelable;
import com.google.android.gms.drive.query.internal.LogicalFilter;

import valnorel.QueryCreator;

/**
 * Stand-in for Play Services' Query: the values that QueryCreator writes and reads.
 */
public class Query implements SafeParcelable {
    public static final QueryCreator CREATOR = new QueryCreator();

    public final int WJ;
    public final LogicalFilter adf;
    public final String adg;
    public final SortOrder adh;

    public Query(int WJ, LogicalFilter adf, String adg, SortOrder adh) {
        this.WJ = WJ;
        this.adf = adf;
        this.adg = adg;
        this.adh = adh;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        QueryCreator.writeToParcel(this, out, flags);
    }
}
