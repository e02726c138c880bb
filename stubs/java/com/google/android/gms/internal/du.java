package com.google.android.gms.internal;

import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

import java.util.List;

import valnorel.AdResponseCreator;

/**
 * Stand-in for Play Services' ads response parcel: what the ad server answered.
 */
public class du implements SafeParcelable {
    public static final AdResponseCreator CREATOR = new AdResponseCreator();

    public final int versionCode;
    public final String axl;
    public final String azh;
    public final List<String> auU;
    public final int Yv;
    public final List<String> auV;
    public final long azi;
    public final boolean azj;
    public final long azk;
    public final List<String> azl;
    public final long auY;
    public final int orientation;
    public final String azm;
    public final long azn;
    public final String azo;
    public final boolean azp;
    public final String azq;
    public final String azr;

    public du(int versionCode, String axl, String azh, List<String> auU, int Yv, List<String> auV, long azi, boolean azj, long azk, List<String> azl, long auY, int orientation, String azm, long azn, String azo, boolean azp, String azq, String azr) {
        this.versionCode = versionCode;
        this.axl = axl;
        this.azh = azh;
        this.auU = auU;
        this.Yv = Yv;
        this.auV = auV;
        this.azi = azi;
        this.azj = azj;
        this.azk = azk;
        this.azl = azl;
        this.auY = auY;
        this.orientation = orientation;
        this.azm = azm;
        this.azn = azn;
        this.azo = azo;
        this.azp = azp;
        this.azq = azq;
        this.azr = azr;
    }

    /** A response that carries only an error code. */
    public du(int errorCode) {
        this(5, null, null, null, errorCode, null, -1L, false, -1L, null, -1L, -1, null, -1L, null, false, null, null);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        AdResponseCreator.writeAdResponse(this, out);
    }
}
