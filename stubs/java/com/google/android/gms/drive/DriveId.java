package com.google.android.gms.drive;

import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

import valnorel.DriveIdCreator;
import valnorel.Preconditions;

/**
 * Stand-in for Play Services' DriveId: the values that DriveIdCreator writes and reads.
 */
public class DriveId implements SafeParcelable {
    public static final DriveIdCreator CREATOR = new DriveIdCreator();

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

    /** The DriveId of a resource known only by its resource id. */
    public static DriveId aU(String resourceId) {
        return new DriveId(1, Preconditions.checkNotNull(resourceId, "resourceId"), -1, -1);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        DriveIdCreator.writeDriveId(this, out);
    }
}
