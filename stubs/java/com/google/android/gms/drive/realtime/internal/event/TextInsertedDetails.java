package com.google.android.gms.drive.realtime.internal.event;

import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

import valnorel.TextInsertedDetailsCreator;

/**
 * Stand-in for Play Services' TextInsertedDetails: the values that TextInsertedDetailsCreator
 * writes and reads.
 */
public class TextInsertedDetails implements SafeParcelable {
    public static final TextInsertedDetailsCreator CREATOR = new TextInsertedDetailsCreator();

    public final int WJ;
    public final int ah;
    public final int aeB;

    public TextInsertedDetails(int WJ, int ah, int aeB) {
        this.WJ = WJ;
        this.ah = ah;
        this.aeB = aeB;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        TextInsertedDetailsCreator.writeToParcel(this, out);
    }
}
