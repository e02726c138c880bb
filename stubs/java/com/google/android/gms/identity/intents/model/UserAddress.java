package com.google.android.gms.identity.intents.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

import valnorel.VersionOnlyCreator;

/**
 * Stand-in for Play Services' UserAddress (kept as its version code).
 */
public class UserAddress implements SafeParcelable {
    public static final Parcelable.Creator<UserAddress> CREATOR = new VersionOnlyCreator<>(UserAddress::new, UserAddress[]::new);

    private final int versionCode;

    public UserAddress(int versionCode) {
        this.versionCode = versionCode;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // Only the version code goes into the parcel here, unlike Play Services, whose UserAddress
        // also writes the name, address lines, postal code, country code and phone number.
        VersionOnlyCreator.write(out, versionCode);
    }
}
