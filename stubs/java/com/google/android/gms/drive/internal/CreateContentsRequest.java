package com.google.android.gms.drive.internal;

import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

import valnorel.CreateContentsRequestCreator;

/**
 * Stand-in for Play Services' CreateContentsRequest: the values that CreateContentsRequestCreator
 * writes and reads.
 */
public class CreateContentsRequest implements SafeParcelable {
    public static final CreateContentsRequestCreator CREATOR = new CreateContentsRequestCreator();

    public final int WJ;

    public CreateContentsRequest(int WJ) {
        this.WJ = WJ;
    }

    public CreateContentsRequest() {
        this(1);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        CreateContentsRequestCreator.write(this, out);
    }
}
