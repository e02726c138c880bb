package com.google.android.gms.drive;

import android.os.Parcel;
import android.os.Parcelable;
import valnorel.DriveIdCreator;

/**
 * Stand-in for the Play Services DriveId: a drive resource id, with the fields that
 * {@link DriveIdCreator} reads and writes.
 */
public class DriveId implements Parcelable {
    public static final Parcelable.Creator<DriveId> CREATOR = new DriveIdCreator();

    public final int WJ;
    public final String abd;
    public final long abe;
    public final long abf;

    public DriveId(int WJ, String abd, long abe, long abf) {
        this.WJ = WJ;
        this.abd = abd;
        this.abe = abe;
        this.abf = abf;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        DriveIdCreator.writeDriveId(this, parcel);
    }
}
