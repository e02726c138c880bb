package com.google.android.gms.drive.internal;

import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.SafeParcelable;
import com.google.android.gms.drive.DriveId;
import com.google.android.gms.drive.metadata.CustomPropertyKey;

import valnorel.DeleteCustomPropertyRequestCreator;

/**
 * Stand-in for Play Services' DeleteCustomPropertyRequest: the values that
 * DeleteCustomPropertyRequestCreator writes and reads.
 */
public class DeleteCustomPropertyRequest implements SafeParcelable {
    public static final DeleteCustomPropertyRequestCreator CREATOR = new DeleteCustomPropertyRequestCreator();

    public final int WJ;
    public final DriveId aaN;
    public final CustomPropertyKey abT;

    public DeleteCustomPropertyRequest(int WJ, DriveId aaN, CustomPropertyKey abT) {
        this.WJ = WJ;
        this.aaN = aaN;
        this.abT = abT;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        DeleteCustomPropertyRequestCreator.write(this, out, flags);
    }
}
