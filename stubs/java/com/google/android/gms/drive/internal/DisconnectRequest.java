package com.google.android.gms.drive.internal;

import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

import valnorel.DisconnectRequestCreator;

/**
 * Stand-in for Play Services' DisconnectRequest: the values that DisconnectRequestCreator writes
 * and reads.
 */
public class DisconnectRequest implements SafeParcelable {
    public static final DisconnectRequestCreator CREATOR = new DisconnectRequestCreator();

    public final int WJ;

    public DisconnectRequest(int WJ) {
        this.WJ = WJ;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        DisconnectRequestCreator.write(this, out);
    }
}
