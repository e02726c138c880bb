package com.google.android.gms.drive.metadata.internal;

import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.SafeParcelable;
import com.google.android.gms.drive.metadata.CustomPropertyKey;

import valnorel.CustomPropertyCreator;

/**
 * Stand-in for Play Services' CustomProperty: the values that CustomPropertyCreator writes and
 * reads.
 */
public class CustomProperty implements SafeParcelable {
    public static final CustomPropertyCreator CREATOR = new CustomPropertyCreator();

    public final int WJ;
    public final CustomPropertyKey adc;
    public final String mValue;

    public CustomProperty(int WJ, CustomPropertyKey adc, String mValue) {
        this.WJ = WJ;
        this.adc = adc;
        this.mValue = mValue;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        CustomPropertyCreator.writeToParcel(this, out, flags);
    }
}
