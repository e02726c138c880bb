package com.google.android.gms.drive.internal;

import android.app.PendingIntent;
import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.SafeParcelable;
import com.google.android.gms.drive.DriveId;

import valnorel.AddEventListenerRequestCreator;

/**
 * Stand-in for Play Services' AddEventListenerRequest: the values that
 * AddEventListenerRequestCreator writes and reads.
 */
public class AddEventListenerRequest implements SafeParcelable {
    public static final AddEventListenerRequestCreator CREATOR = new AddEventListenerRequestCreator();

    public final int WJ;
    public final DriveId aaN;
    public final int abD;
    public final PendingIntent abE;

    public AddEventListenerRequest(int WJ, DriveId aaN, int abD, PendingIntent abE) {
        this.WJ = WJ;
        this.aaN = aaN;
        this.abD = abD;
        this.abE = abE;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        AddEventListenerRequestCreator.writeAddEventListenerRequest(this, out, flags);
    }
}
