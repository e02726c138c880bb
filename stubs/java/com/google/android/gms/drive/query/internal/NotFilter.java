package com.google.android.gms.drive.query.internal;

import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

import valnorel.NotFilterCreator;

/**
 * Stand-in for Play Services' NotFilter: the values that NotFilterCreator writes and reads.
 */
public class NotFilter implements SafeParcelable {
    public static final NotFilterCreator CREATOR = new NotFilterCreator();

    public final int WJ;
    public final FilterHolder adP;

    public NotFilter(int WJ, FilterHolder adP) {
        this.WJ = WJ;
        this.adP = adP;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        NotFilterCreator.write(this, out, flags);
    }
}
