package com.google.android.gms.drive.internal;

import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

import valnorel.GetDriveIdFromUniqueIdentifierRequestCreator;

/**
 * Stand-in for Play Services' GetDriveIdFromUniqueIdentifierRequest: the values that
 * GetDriveIdFromUniqueIdentifierRequestCreator writes and reads.
 */
public class GetDriveIdFromUniqueIdentifierRequest implements SafeParcelable {
    public static final GetDriveIdFromUniqueIdentifierRequestCreator CREATOR = new GetDriveIdFromUniqueIdentifierRequestCreator();

    public final int WJ;
    public final String abU;
    public final boolean abV;

    public GetDriveIdFromUniqueIdentifierRequest(int WJ, String abU, boolean abV) {
        this.WJ = WJ;
        this.abU = abU;
        this.abV = abV;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        GetDriveIdFromUniqueIdentifierRequestCreator.writeToParcel(this, out);
    }
}
