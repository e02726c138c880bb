package com.google.android.gms.drive.internal;

import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.SafeParcelable;
import com.google.android.gms.drive.DriveId;
import com.google.android.gms.drive.metadata.internal.MetadataBundle;

import valnorel.CreateFileIntentSenderRequestCreator;

/**
 * Stand-in for Play Services' CreateFileIntentSenderRequest: the values that
 * CreateFileIntentSenderRequestCreator writes and reads.
 */
public class CreateFileIntentSenderRequest implements SafeParcelable {
    public static final CreateFileIntentSenderRequestCreator CREATOR = new CreateFileIntentSenderRequestCreator();

    public final int WJ;
    public final MetadataBundle abN;
    public final int aaL;
    public final String abO;
    public final DriveId abP;
    public final Integer abQ;

    public CreateFileIntentSenderRequest(int WJ, MetadataBundle abN, int aaL, String abO, DriveId abP, Integer abQ) {
        this.WJ = WJ;
        this.abN = abN;
        this.aaL = aaL;
        this.abO = abO;
        this.abP = abP;
        this.abQ = abQ;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        CreateFileIntentSenderRequestCreator.write(this, out, flags);
    }
}
