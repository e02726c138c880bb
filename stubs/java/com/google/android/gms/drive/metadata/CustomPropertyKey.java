package com.google.android.gms.drive.metadata;

import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

import valnorel.CustomPropertyKeyCreator;

/**
 * Stand-in for Play Services' CustomPropertyKey: the values that CustomPropertyKeyCreator writes
 * and reads.
 */
public class CustomPropertyKey implements SafeParcelable {
    public static final CustomPropertyKeyCreator CREATOR = new CustomPropertyKeyCreator();

    public final int WJ;
    public final String acT;
    public final int acU;

    public CustomPropertyKey(int WJ, String acT, int acU) {
        this.WJ = WJ;
        this.acT = acT;
        this.acU = acU;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        CustomPropertyKeyCreator.writeToParcel(this, out);
    }
}
