package com.google.android.gms.drive.realtime.internal.event;

import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

import valnorel.ValueChangedDetailsCreator;

/**
 * Stand-in for Play Services' ValueChangedDetails: the values that ValueChangedDetailsCreator
 * writes and reads.
 */
public class ValueChangedDetails implements SafeParcelable {
    public static final ValueChangedDetailsCreator CREATOR = new ValueChangedDetailsCreator();

    public final int WJ;
    public final int aeC;

    public ValueChangedDetails(int WJ, int aeC) {
        this.WJ = WJ;
        this.aeC = aeC;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        ValueChangedDetailsCreator.writeToParcel(this, out);
    }
}
