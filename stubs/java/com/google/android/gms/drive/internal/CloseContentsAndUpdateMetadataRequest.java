package com.google.android.gms.drive.internal;

import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.SafeParcelable;
import com.google.android.gms.drive.Contents;
import com.google.android.gms.drive.DriveId;
import com.google.android.gms.drive.metadata.internal.MetadataBundle;

import valnorel.CloseContentsAndUpdateMetadataRequestCreator;

/**
 * Stand-in for Play Services' CloseContentsAndUpdateMetadataRequest: the values that
 * CloseContentsAndUpdateMetadataRequestCreator writes and reads.
 */
public class CloseContentsAndUpdateMetadataRequest implements SafeParcelable {
    public static final CloseContentsAndUpdateMetadataRequestCreator CREATOR = new CloseContentsAndUpdateMetadataRequestCreator();

    public final int WJ;
    public final DriveId abH;
    public final MetadataBundle abI;
    public final Contents abJ;
    public final boolean abK;
    public final String abL;

    public CloseContentsAndUpdateMetadataRequest(int WJ, DriveId abH, MetadataBundle abI, Contents abJ, boolean abK, String abL) {
        this.WJ = WJ;
        this.abH = abH;
        this.abI = abI;
        this.abJ = abJ;
        this.abK = abK;
        this.abL = abL;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        CloseContentsAndUpdateMetadataRequestCreator.write(this, out, flags);
    }
}
