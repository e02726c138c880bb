package com.google.android.gms.drive.realtime.internal;

import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

import valnorel.EndCompoundOperationRequestCreator;

/**
 * Stand-in for Play Services' EndCompoundOperationRequest: the values that
 * EndCompoundOperationRequestCreator writes and reads.
 */
public class EndCompoundOperationRequest implements SafeParcelable {
    public static final EndCompoundOperationRequestCreator CREATOR = new EndCompoundOperationRequestCreator();

    public final int WJ;

    public EndCompoundOperationRequest(int WJ) {
        this.WJ = WJ;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        EndCompoundOperationRequestCreator.write(this, out);
    }
}
