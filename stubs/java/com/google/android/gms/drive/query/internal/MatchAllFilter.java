package com.google.android.gms.drive.query.internal;

import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

import valnorel.MatchAllFilterCreator;

/**
 * Stand-in for Play Services' MatchAllFilter: the values that MatchAllFilterCreator writes and
 * reads.
 */
public class MatchAllFilter implements SafeParcelable {
    public static final MatchAllFilterCreator CREATOR = new MatchAllFilterCreator();

    public final int WJ;

    public MatchAllFilter(int WJ) {
        this.WJ = WJ;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        MatchAllFilterCreator.write(this, out);
    }
}
