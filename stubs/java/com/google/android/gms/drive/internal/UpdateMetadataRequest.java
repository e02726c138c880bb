package com.google.android.gms.drive.internal;

import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.SafeParcelable;
import com.google.android.gms.drive.DriveId;
import com.google.android.gms.drive.metadata.internal.MetadataBundle;

import valnorel.UpdateMetadataRequestCreator;

/**
 * Stand-in for Play Services' UpdateMetadataRequest: the values that UpdateMetadataRequestCreator
 * writes and reads.
 */
public class UpdateMetadataRequest implements SafeParcelable {
    public static final UpdateMetadataRequestCreator CREATOR = new UpdateMetadataRequestCreator();

    public final int WJ;
    public final DriveId abH;
    public final MetadataBundle abI;

    public UpdateMetadataRequest(int WJ, DriveId abH, MetadataBundle abI) {
        this.WJ = WJ;
        this.abH = abH;
        this.abI = abI;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        UpdateMetadataRequestCreator.write(this, out, flags);
    }
}
