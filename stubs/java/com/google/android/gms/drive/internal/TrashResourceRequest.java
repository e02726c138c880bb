package com.google.android.gms.drive.internal;

import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.SafeParcelable;
import com.google.android.gms.drive.DriveId;

import valnorel.TrashResourceRequestCreator;

/**
 * Stand-in for Play Services' TrashResourceRequest: the values that TrashResourceRequestCreator
 * writes and reads.
 */
public class TrashResourceRequest implements SafeParcelable {
    public static final TrashResourceRequestCreator CREATOR = new TrashResourceRequestCreator();

    public final int WJ;
    public final DriveId abH;

    public TrashResourceRequest(int WJ, DriveId abH) {
        this.WJ = WJ;
        this.abH = abH;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        TrashResourceRequestCreator.write(this, out, flags);
    }
}
