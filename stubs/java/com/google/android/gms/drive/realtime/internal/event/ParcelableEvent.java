package com.google.android.gms.drive.realtime.internal.event;

import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

import valnorel.ParcelableEventCreator;

/**
 * Stand-in for Play Services' ParcelableEvent: the values that ParcelableEventCreator writes and
 * reads.
 */
public class ParcelableEvent implements SafeParcelable {
    public static final ParcelableEventCreator CREATOR = new ParcelableEventCreator();

    public final int WJ;
    public final String aec;
    public final String aed;
    public final boolean aej;
    public final String aeh;
    public final String aek;
    public final TextInsertedDetails ael;
    public final TextDeletedDetails aem;
    public final ValuesAddedDetails aen;
    public final ValuesRemovedDetails aeo;
    public final ValuesSetDetails aep;
    public final ValueChangedDetails aeq;
    public final ReferenceShiftedDetails aer;

    public ParcelableEvent(int WJ, String aec, String aed, boolean aej, String aeh, String aek, TextInsertedDetails ael, TextDeletedDetails aem, ValuesAddedDetails aen, ValuesRemovedDetails aeo, ValuesSetDetails aep, ValueChangedDetails aeq, ReferenceShiftedDetails aer) {
        this.WJ = WJ;
        this.aec = aec;
        this.aed = aed;
        this.aej = aej;
        this.aeh = aeh;
        this.aek = aek;
        this.ael = ael;
        this.aem = aem;
        this.aen = aen;
        this.aeo = aeo;
        this.aep = aep;
        this.aeq = aeq;
        this.aer = aer;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        ParcelableEventCreator.writeToParcel(this, out, flags);
    }
}
