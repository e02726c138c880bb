package com.google.android.gms.drive.query.internal;

import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.SafeParcelable;
import com.google.android.gms.drive.metadata.internal.MetadataBundle;

import valnorel.FieldOnlyFilterCreator;

/**
 * Stand-in for Play Services' FieldOnlyFilter: the values that FieldOnlyFilterCreator writes and
 * reads.
 */
public class FieldOnlyFilter implements SafeParcelable {
    public static final FieldOnlyFilterCreator CREATOR = new FieldOnlyFilterCreator();

    public final int WJ;
    public final MetadataBundle adC;

    public FieldOnlyFilter(int WJ, MetadataBundle adC) {
        this.WJ = WJ;
        this.adC = adC;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        FieldOnlyFilterCreator.write(this, out, flags);
    }
}
