package com.google.android.gms.drive.query.internal;

import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.SafeParcelable;
import com.google.android.gms.drive.metadata.internal.MetadataBundle;

import valnorel.InFilterCreator;

/**
 * Stand-in for Play Services' InFilter: the values that InFilterCreator writes and reads.
 */
public class InFilter<T> implements SafeParcelable {
    public static final InFilterCreator CREATOR = new InFilterCreator();

    public final int WJ;
    public final MetadataBundle adC;

    public InFilter(int WJ, MetadataBundle adC) {
        this.WJ = WJ;
        this.adC = adC;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        InFilterCreator.write(this, out, flags);
    }
}
