package com.google.android.gms.drive.realtime.internal.event;

import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

import valnorel.ParcelableObjectChangedEventCreator;

/**
 * Stand-in for Play Services' ParcelableObjectChangedEvent: the values that
 * ParcelableObjectChangedEventCreator writes and reads.
 */
public class ParcelableObjectChangedEvent implements SafeParcelable {
    public static final ParcelableObjectChangedEventCreator CREATOR = new ParcelableObjectChangedEventCreator();

    public final int WJ;
    public final String aec;
    public final String aed;
    public final boolean aej;
    public final String aeh;
    public final String aek;
    public final int LF;
    public final int aew;

    public ParcelableObjectChangedEvent(int WJ, String aec, String aed, boolean aej, String aeh, String aek, int LF, int aew) {
        this.WJ = WJ;
        this.aec = aec;
        this.aed = aed;
        this.aej = aej;
        this.aeh = aeh;
        this.aek = aek;
        this.LF = LF;
        this.aew = aew;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        ParcelableObjectChangedEventCreator.writeToParcel(this, out);
    }
}
