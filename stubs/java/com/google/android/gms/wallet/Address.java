package com.google.android.gms.wallet;

import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

import valnorel.AddressCreator;

/**
 * Stand-in for Play Services' wallet Address: a postal address with its phone number.
 */
public class Address implements SafeParcelable {
    public static final AddressCreator CREATOR = new AddressCreator();

    private final int versionCode;
    public final String name;
    public final String anr;
    public final String ans;
    public final String ant;
    public final String anq;
    public final String bbm;
    public final String bbn;
    public final String any;
    public final String anA;
    public final boolean anB;
    public final String anC;

    public Address(int versionCode, String name, String anr, String ans, String ant, String anq, String bbm, String bbn, String any, String anA, boolean anB, String anC) {
        this.versionCode = versionCode;
        this.name = name;
        this.anr = anr;
        this.ans = ans;
        this.ant = ant;
        this.anq = anq;
        this.bbm = bbm;
        this.bbn = bbn;
        this.any = any;
        this.anA = anA;
        this.anB = anB;
        this.anC = anC;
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
        AddressCreator.writeAddress(this, out);
    }
}
