package com.google.android.gms.internal;

import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

import valnorel.StateInfoCreator;

/**
 * Stand-in for Play Services' app state StateInfo: a key's state value.
 */
public class StateInfo implements SafeParcelable {
    public static final StateInfoCreator CREATOR = new StateInfoCreator();

    private final int versionCode;
    private final String value;

    public StateInfo(int versionCode, String value) {
        this.versionCode = versionCode;
        this.value = value;
    }

    public int getVersionCode() {
        return versionCode;
    }

    public String getValue() {
        return value;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        StateInfoCreator.writeToParcel(this, out);
    }
}
