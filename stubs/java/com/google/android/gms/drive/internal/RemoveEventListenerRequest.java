package com.google.android.gms.drive.internal;

import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.SafeParcelable;
import com.google.android.gms.drive.DriveId;

import valnorel.RemoveEventListenerRequestCreator;

/**
 * Stand-in for Play Services' RemoveEventListenerRequest: the values that
 * RemoveEventListenerRequestCreator writes and reads.
 */
public class RemoveEventListenerRequest implements SafeParcelable {
    public static final RemoveEventListenerRequestCreator CREATOR = new RemoveEventListenerRequestCreator();

    public final int WJ;
    public final DriveId aaN;
    public final int abD;

    public RemoveEventListenerRequest(int WJ, DriveId aaN, int abD) {
        this.WJ = WJ;
        this.aaN = aaN;
        this.abD = abD;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        RemoveEventListenerRequestCreator.write(this, out, flags);
    }
}
