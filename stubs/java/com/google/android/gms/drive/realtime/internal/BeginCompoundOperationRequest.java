package com.google.android.gms.drive.realtime.internal;

import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

import valnorel.BeginCompoundOperationRequestCreator;

/**
 * Stand-in for Play Services' BeginCompoundOperationRequest: the values that
 * BeginCompoundOperationRequestCreator writes and reads.
 */
public class BeginCompoundOperationRequest implements SafeParcelable {
    public static final BeginCompoundOperationRequestCreator CREATOR = new BeginCompoundOperationRequestCreator();

    public final int WJ;
    public final boolean adZ;
    public final String mName;

    public BeginCompoundOperationRequest(int WJ, boolean adZ, String mName) {
        this.WJ = WJ;
        this.adZ = adZ;
        this.mName = mName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        BeginCompoundOperationRequestCreator.write(this, out);
    }
}
