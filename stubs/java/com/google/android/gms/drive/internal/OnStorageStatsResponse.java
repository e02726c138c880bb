package com.google.android.gms.drive.internal;

import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.SafeParcelable;
import com.google.android.gms.drive.StorageStats;

import valnorel.StorageStatsResponseCreator;

/**
 * Stand-in for Play Services' OnStorageStatsResponse: the values that StorageStatsResponseCreator
 * writes and reads.
 */
public class OnStorageStatsResponse implements SafeParcelable {
    public static final StorageStatsResponseCreator CREATOR = new StorageStatsResponseCreator();

    public final int WJ;
    public final StorageStats ach;

    public OnStorageStatsResponse(int WJ, StorageStats ach) {
        this.WJ = WJ;
        this.ach = ach;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        StorageStatsResponseCreator.write(this, out, flags);
    }
}
