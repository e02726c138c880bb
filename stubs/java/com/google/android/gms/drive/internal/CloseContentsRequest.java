package com.google.android.gms.drive.internal;

import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.SafeParcelable;
import com.google.android.gms.drive.Contents;

import valnorel.CloseContentsRequestCreator;

/**
 * Stand-in for Play Services' CloseContentsRequest: the values that CloseContentsRequestCreator
 * writes and reads.
 */
public class CloseContentsRequest implements SafeParcelable {
    public static final CloseContentsRequestCreator CREATOR = new CloseContentsRequestCreator();

    public final int WJ;
    public final Contents abJ;
    public final Boolean abM;

    public CloseContentsRequest(int WJ, Contents abJ, Boolean abM) {
        this.WJ = WJ;
        this.abJ = abJ;
        this.abM = abM;
    }

    public CloseContentsRequest(Contents abJ, boolean abM) {
        this(1, abJ, Boolean.valueOf(abM));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        CloseContentsRequestCreator.write(this, out, flags);
    }
}
