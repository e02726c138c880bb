package com.google.android.gms.drive.query.internal;

import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.SafeParcelable;
import com.google.android.gms.drive.metadata.internal.MetadataBundle;

import valnorel.HasFilterCreator;

/**
 * Stand-in for Play Services' HasFilter: the values that HasFilterCreator writes and reads.
 */
public class HasFilter<T> implements SafeParcelable {
    public static final HasFilterCreator CREATOR = new HasFilterCreator();

    public final int WJ;
    public final MetadataBundle adC;

    public HasFilter(int WJ, MetadataBundle adC) {
        this.WJ = WJ;
        this.adC = adC;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        HasFilterCreator.write(this, out, flags);
    }
}
