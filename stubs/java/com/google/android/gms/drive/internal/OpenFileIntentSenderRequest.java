package com.google.android.gms.drive.internal;

import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.SafeParcelable;
import com.google.android.gms.drive.DriveId;

import valnorel.OpenFileIntentSenderRequestCreator;

/**
 * Stand-in for Play Services' OpenFileIntentSenderRequest: the values that
 * OpenFileIntentSenderRequestCreator writes and reads.
 */
public class OpenFileIntentSenderRequest implements SafeParcelable {
    public static final OpenFileIntentSenderRequestCreator CREATOR = new OpenFileIntentSenderRequestCreator();

    public final int WJ;
    public final String abO;
    public final String[] aci;
    public final DriveId abP;

    public OpenFileIntentSenderRequest(int WJ, String abO, String[] aci, DriveId abP) {
        this.WJ = WJ;
        this.abO = abO;
        this.aci = aci;
        this.abP = abP;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        OpenFileIntentSenderRequestCreator.write(this, out, flags);
    }
}
