package com.google.android.gms.drive.query.internal;

import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

import valnorel.FieldWithSortOrderCreator;

/**
 * Stand-in for Play Services' FieldWithSortOrder: the values that FieldWithSortOrderCreator writes
 * and reads.
 */
public class FieldWithSortOrder implements SafeParcelable {
    public static final FieldWithSortOrderCreator CREATOR = new FieldWithSortOrderCreator();

    public final int WJ;
    public final String acV;
    public final boolean adE;

    public FieldWithSortOrder(int WJ, String acV, boolean adE) {
        this.WJ = WJ;
        this.acV = acV;
        this.adE = adE;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        FieldWithSortOrderCreator.write(this, out);
    }
}
