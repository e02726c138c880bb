package com.google.android.gms.drive.internal;

import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

import java.util.ArrayList;

import valnorel.ResourceIdSetResponseCreator;

/**
 * Stand-in for Play Services' OnResourceIdSetResponse: the values that ResourceIdSetResponseCreator
 * writes and reads.
 */
public class OnResourceIdSetResponse implements SafeParcelable {
    public static final ResourceIdSetResponseCreator CREATOR = new ResourceIdSetResponseCreator();

    private final int versionCode;
    private final ArrayList<String> resourceIds;

    public OnResourceIdSetResponse(int versionCode, ArrayList<String> resourceIds) {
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
        ResourceIdSetResponseCreator.write(this, out);
    }
}
