package com.google.android.gms.drive.realtime.internal.event;

import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

import valnorel.TextDeletedDetailsCreator;

/**
 * Stand-in for Play Services' TextDeletedDetails: the values that TextDeletedDetailsCreator writes
 * and reads.
 */
public class TextDeletedDetails implements SafeParcelable {
    public static final TextDeletedDetailsCreator CREATOR = new TextDeletedDetailsCreator();

    public final int WJ;
    public final int ah;
    public final int aeB;

    public TextDeletedDetails(int WJ, int ah, int aeB) {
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
        TextDeletedDetailsCreator.writeToParcel(this, out);
    }
}
