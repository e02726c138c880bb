package com.google.android.gms.drive;

import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.Parcelable;
import valnorel.ContentsCreator;

/**
 * Stand-in for the Play Services Contents: open drive file contents, with the fields that
 * {@link ContentsCreator} reads and writes.
 */
public class Contents implements Parcelable {
    public static final Parcelable.Creator<Contents> CREATOR = new ContentsCreator();

    public final int WJ;
    public final ParcelFileDescriptor aaz;
    public final int aaL;
    public final int aaM;
    public final DriveId aaN;
    public final String aaO;
    public final boolean aaP;

    public Contents(int WJ, ParcelFileDescriptor aaz, int aaL, int aaM, DriveId aaN, String aaO,
            boolean aaP) {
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
    public void writeToParcel(Parcel parcel, int flags) {
        ContentsCreator.writeContents(this, parcel, flags);
    }
}
