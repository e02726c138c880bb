package com.google.android.gms.drive.internal;

import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.SafeParcelable;
import com.google.android.gms.drive.DriveId;

import valnorel.DeleteResourceRequestCreator;

/**
 * Stand-in for Play Services' DeleteResourceRequest: the values that DeleteResourceRequestCreator
 * writes and reads.
 */
public class DeleteResourceRequest implements SafeParcelable {
    public static final DeleteResourceRequestCreator CREATOR = new DeleteResourceRequestCreator();

    public final int WJ;
    public final DriveId abH;

    public DeleteResourceRequest(int WJ, DriveId abH) {
        this.WJ = WJ;
        this.abH = abH;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        DeleteResourceRequestCreator.write(this, out, flags);
    }
}
