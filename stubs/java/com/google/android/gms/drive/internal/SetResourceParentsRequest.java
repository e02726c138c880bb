package com.google.android.gms.drive.internal;

import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.SafeParcelable;
import com.google.android.gms.drive.DriveId;

import java.util.ArrayList;

import valnorel.SetResourceParentsRequestCreator;

/**
 * Stand-in for Play Services' SetResourceParentsRequest: the values that
 * SetResourceParentsRequestCreator writes and reads.
 */
public class SetResourceParentsRequest implements SafeParcelable {
    public static final SetResourceParentsRequestCreator CREATOR = new SetResourceParentsRequestCreator();

    public final int WJ;
    public final DriveId ack;
    public final ArrayList<DriveId> acl;

    public SetResourceParentsRequest(int WJ, DriveId ack, ArrayList<DriveId> acl) {
        this.WJ = WJ;
        this.ack = ack;
        this.acl = acl;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        SetResourceParentsRequestCreator.write(this, out, flags);
    }
}
