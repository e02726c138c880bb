package com.google.android.gms.drive.internal;

import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.SafeParcelable;
import com.google.android.gms.drive.DriveId;

import valnorel.AuthorizeAccessRequestCreator;

/**
 * Stand-in for Play Services' AuthorizeAccessRequest: the values that AuthorizeAccessRequestCreator
 * writes and reads.
 */
public class AuthorizeAccessRequest implements SafeParcelable {
    public static final AuthorizeAccessRequestCreator CREATOR = new AuthorizeAccessRequestCreator();

    public final int WJ;
    public final long abF;
    public final DriveId aaN;

    public AuthorizeAccessRequest(int WJ, long abF, DriveId aaN) {
        this.WJ = WJ;
        this.abF = abF;
        this.aaN = aaN;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        AuthorizeAccessRequestCreator.write(this, out, flags);
    }
}
