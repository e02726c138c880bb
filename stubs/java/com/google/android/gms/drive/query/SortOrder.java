package com.google.android.gms.drive.query;

import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.SafeParcelable;
import com.google.android.gms.drive.query.internal.FieldWithSortOrder;

import java.util.ArrayList;

import valnorel.SortOrderCreator;

/**
 * Stand-in for Play Services' SortOrder: the values that SortOrderCreator writes and reads.
 */
public class SortOrder implements SafeParcelable {
    public static final SortOrderCreator CREATOR = new SortOrderCreator();

    public final int WJ;
    public final ArrayList<FieldWithSortOrder> adt;

    public SortOrder(int WJ, ArrayList<FieldWithSortOrder> adt) {
        this.WJ = WJ;
        this.adt = adt;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        SortOrderCreator.write(this, out);
    }
}
