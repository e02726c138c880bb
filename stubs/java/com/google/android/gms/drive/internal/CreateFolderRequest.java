package com.google.android.gms.drive.internal;

import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.SafeParcelable;
import com.google.android.gms.drive.DriveId;
import com.google.android.gms.drive.metadata.internal.MetadataBundle;

import valnorel.CreateFolderRequestCreator;

/**
 * Stand-in for Play Services' CreateFolderRequest: the values that CreateFolderRequestCreator
 * writes and reads.
 */
public class CreateFolderRequest implements SafeParcelable {
    public static final CreateFolderRequestCreator CREATOR = new CreateFolderRequestCreator();

    public final int WJ;
    public final DriveId abR;
    public final MetadataBundle abN;

    public CreateFolderRequest(int WJ, DriveId abR, MetadataBundle abN) {
        this.WJ = WJ;
        this.abR = abR;
        this.abN = abN;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        CreateFolderRequestCreator.write(this, out, flags);
    }
}
