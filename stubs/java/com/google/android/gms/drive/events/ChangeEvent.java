package com.google.android.gms.drive.events;

import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.SafeParcelable;
import com.google.android.gms.drive.DriveId;

import valnorel.ChangeEventCreator;

/**
 * Stand-in for Play Services' ChangeEvent: the values that ChangeEventCreator writes and reads.
 */
public class ChangeEvent implements SafeParcelable, DriveEvent {
    public static final ChangeEventCreator CREATOR = new ChangeEventCreator();

    public final int WJ;
    public final DriveId aaN;
    public final int abs;

    public ChangeEvent(int WJ, DriveId aaN, int abs) {
        this.WJ = WJ;
        this.aaN = aaN;
        this.abs = abs;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        ChangeEventCreator.writeChangeEvent(this, out, flags);
    }
}
