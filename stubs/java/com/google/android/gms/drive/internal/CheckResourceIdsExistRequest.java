package com.google.android.gms.drive.internal;

import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

import java.util.ArrayList;

import valnorel.CheckResourceIdsExistRequestCreator;

/**
 * Stand-in for Play Services' CheckResourceIdsExistRequest: the values that
 * CheckResourceIdsExistRequestCreator writes and reads.
 */
public class CheckResourceIdsExistRequest implements SafeParcelable {
    public static final CheckResourceIdsExistRequestCreator CREATOR = new CheckResourceIdsExistRequestCreator();

    private final int versionCode;
    private final ArrayList<String> resourceIds;

    public CheckResourceIdsExistRequest(int versionCode, ArrayList<String> resourceIds) {
        this.versionCode = versionCode;
        this.resourceIds = resourceIds;
    }

    public int ng() {
        return versionCode;
    }

    public ArrayList<String> og() {
        return resourceIds;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        CheckResourceIdsExistRequestCreator.write(this, out);
    }
}
