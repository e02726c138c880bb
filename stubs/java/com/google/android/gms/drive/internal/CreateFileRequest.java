package com.google.android.gms.drive.internal;

import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.SafeParcelable;
import com.google.android.gms.drive.Contents;
import com.google.android.gms.drive.DriveId;
import com.google.android.gms.drive.metadata.internal.MetadataBundle;

import valnorel.CreateFileRequestCreator;

/**
 * Stand-in for Play Services' CreateFileRequest: the values that CreateFileRequestCreator writes
 * and reads.
 */
public class CreateFileRequest implements SafeParcelable {
    public static final CreateFileRequestCreator CREATOR = new CreateFileRequestCreator();

    public final int WJ;
    public final DriveId abR;
    public final MetadataBundle abN;
    public final Contents abJ;
    public final Integer abQ;
    public final boolean abS;
    public final String abL;

    public CreateFileRequest(int WJ, DriveId abR, MetadataBundle abN, Contents abJ, Integer abQ, boolean abS, String abL) {
        this.WJ = WJ;
        this.abR = abR;
        this.abN = abN;
        this.abJ = abJ;
        this.abQ = abQ;
        this.abS = abS;
        this.abL = abL;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        CreateFileRequestCreator.write(this, out, flags);
    }
}
