package com.google.android.gms.drive.internal;

import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.SafeParcelable;
import com.google.android.gms.drive.DriveId;

import valnorel.GetMetadataRequestCreator;

/**
 * Stand-in for Play Services' GetMetadataRequest: the values that GetMetadataRequestCreator writes
 * and reads.
 */
public class GetMetadataRequest implements SafeParcelable {
    public static final GetMetadataRequestCreator CREATOR = new GetMetadataRequestCreator();

    public final int WJ;
    public final DriveId abH;

    public GetMetadataRequest(int WJ, DriveId abH) {
        this.WJ = WJ;
        this.abH = abH;
    }

    public GetMetadataRequest(DriveId abH) {
        this(1, abH);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        GetMetadataRequestCreator.writeToParcel(this, out, flags);
    }
}
