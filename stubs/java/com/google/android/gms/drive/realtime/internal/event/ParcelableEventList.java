package com.google.android.gms.drive.realtime.internal.event;

import android.os.Parcel;

import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

import valnorel.ParcelableEventListCreator;

/**
 * Stand-in for Play Services' ParcelableEventList: the values that ParcelableEventListCreator
 * writes and reads.
 */
public class ParcelableEventList implements SafeParcelable {
    public static final ParcelableEventListCreator CREATOR = new ParcelableEventListCreator();

    public final int WJ;
    public final ParcelableEvent[] aes;
    public final DataHolder aet;
    public final boolean aeu;
    public final ParcelableObjectChangedEvent[] aev;

    public ParcelableEventList(int WJ, ParcelableEvent[] aes, DataHolder aet, boolean aeu, ParcelableObjectChangedEvent[] aev) {
        this.WJ = WJ;
        this.aes = aes;
        this.aet = aet;
        this.aeu = aeu;
        this.aev = aev;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        ParcelableEventListCreator.writeToParcel(this, out, flags);
    }
}
