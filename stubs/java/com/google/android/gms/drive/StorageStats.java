package com.google.android.gms.drive;

import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

import valnorel.StorageStatsCreator;

/**
 * Stand-in for Play Services' StorageStats: the values that StorageStatsCreator writes and reads.
 */
public class StorageStats implements SafeParcelable {
    public static final StorageStatsCreator CREATOR = new StorageStatsCreator();

    public final int WJ;
    public final long abn;
    public final long abo;
    public final long abp;
    public final long abq;
    public final int abr;

    public StorageStats(int WJ, long abn, long abo, long abp, long abq, int abr) {
        this.WJ = WJ;
        this.abn = abn;
        this.abo = abo;
        this.abp = abp;
        this.abq = abq;
        this.abr = abr;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        StorageStatsCreator.writeStorageStats(this, out);
    }
}
