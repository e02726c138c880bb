package com.google.android.gms.drive.query.internal;

import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.SafeParcelable;
import com.google.android.gms.drive.metadata.internal.MetadataBundle;

import valnorel.ComparisonFilterCreator;

/**
 * Stand-in for Play Services' ComparisonFilter: the values that ComparisonFilterCreator writes and
 * reads.
 */
public class ComparisonFilter<T> implements SafeParcelable {
    public static final ComparisonFilterCreator CREATOR = new ComparisonFilterCreator();

    public final int WJ;
    public final Operator adB;
    public final MetadataBundle adC;

    public ComparisonFilter(int WJ, Operator adB, MetadataBundle adC) {
        this.WJ = WJ;
        this.adB = adB;
        this.adC = adC;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        ComparisonFilterCreator.write(this, out, flags);
    }
}
