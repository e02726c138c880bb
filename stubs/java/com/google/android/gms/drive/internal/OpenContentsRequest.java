package com.google.android.gms.drive.internal;

import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.SafeParcelable;
import com.google.android.gms.drive.DriveId;

import valnorel.OpenContentsRequestCreator;

/**
 * Stand-in for Play Services' OpenContentsRequest: the values that OpenContentsRequestCreator
 * writes and reads.
 */
public class OpenContentsRequest implements SafeParcelable {
    public static final OpenContentsRequestCreator CREATOR = new OpenContentsRequestCreator();

    public final int WJ;
    public final DriveId abH;
    public final int aaM;

    public OpenContentsRequest(int WJ, DriveId abH, int aaM) {
        this.WJ = WJ;
        this.abH = abH;
        this.aaM = aaM;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        OpenContentsRequestCreator.write(this, out, flags);
    }
}
