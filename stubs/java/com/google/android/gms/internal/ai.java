package com.google.android.gms.internal;

import android.location.Location;
import android.os.Bundle;
import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

import java.util.List;

import valnorel.AdRequestParcelCreator;

/**
 * Stand-in for Play Services' ads request parcel: the targeting a request carries.
 */
public class ai implements SafeParcelable {
    public static final AdRequestParcelCreator CREATOR = new AdRequestParcelCreator();

    public final int versionCode;
    public final long apI;
    public final Bundle extras;
    public final int apJ;
    public final List<String> apK;
    public final boolean apL;
    public final int apM;
    public final boolean apN;
    public final String apO;
    public final aw apP;
    public final Location apQ;
    public final String apR;
    public final Bundle apS;

    public ai(int versionCode, long apI, Bundle extras, int apJ, List<String> apK, boolean apL, int apM, boolean apN, String apO, aw apP, Location apQ, String apR, Bundle apS) {
        this.versionCode = versionCode;
        this.apI = apI;
        this.extras = extras;
        this.apJ = apJ;
        this.apK = apK;
        this.apL = apL;
        this.apM = apM;
        this.apN = apN;
        this.apO = apO;
        this.apP = apP;
        this.apQ = apQ;
        this.apR = apR;
        this.apS = apS;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        AdRequestParcelCreator.writeAdRequest(this, out, flags);
    }
}
