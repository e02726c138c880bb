package com.google.android.gms.drive.internal;

import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

import valnorel.SyncMoreResponseCreator;

/**
 * Stand-in for Play Services' OnSyncMoreResponse: the values that SyncMoreResponseCreator writes
 * and reads.
 */
public class OnSyncMoreResponse implements SafeParcelable {
    public static final SyncMoreResponseCreator CREATOR = new SyncMoreResponseCreator();

    public final int WJ;
    public final boolean ace;

    public OnSyncMoreResponse(int WJ, boolean ace) {
        this.WJ = WJ;
        this.ace = ace;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        SyncMoreResponseCreator.write(this, out);
    }
}
