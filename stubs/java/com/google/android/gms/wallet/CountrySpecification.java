package com.google.android.gms.wallet;

import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

import valnorel.CountrySpecificationCreator;

/**
 * Stand-in for Play Services' wallet CountrySpecification: an allowed country code.
 */
public class CountrySpecification implements SafeParcelable {
    public static final CountrySpecificationCreator CREATOR = new CountrySpecificationCreator();

    private final int versionCode;
    public final String anq;

    public CountrySpecification(int versionCode, String anq) {
        this.versionCode = versionCode;
        this.anq = anq;
    }

    public int ng() {
        return versionCode;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        CountrySpecificationCreator.writeCountrySpecification(this, out);
    }
}
