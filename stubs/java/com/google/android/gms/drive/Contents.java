package com.google.android.gms.drive;

import android.os.Parcel;
import android.os.ParcelFileDescriptor;

import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

import valnorel.ContentsCreator;

/**
 * Stand-in for Play Services' Contents: the values that ContentsCreator writes and reads.
 */
public class Contents implements SafeParcelable {
    public static final ContentsCreator CREATOR = new ContentsCreator();

    public final int WJ;
    public final ParcelFileDescriptor aaz;
    public final int aaL;
    public final int aaM;
    public final DriveId aaN;
    public final String aaO;
    public final boolean aaP;

    public Contents(int WJ, ParcelFileDescriptor aaz, int aaL, int aaM, DriveId aaN, String aaO, boolean aaP) {
        this.WJ = WJ;
        this.aaz = aaz;
        this.aaL = aaL;
        this.aaM = aaM;
        this.aaN = aaN;
        this.aaO = aaO;
        this.aaP = aaP;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        ContentsCreator.writeContents(this, out, flags);
    }
}
