package com.google.android.gms.internal;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

import valnorel.AdRequestInfoCreator;

/**
 * Stand-in for Play Services' ads request info parcel: a request with the details of the app.
 */
public class ds implements SafeParcelable {
    public static final AdRequestInfoCreator CREATOR = new AdRequestInfoCreator();

    public final int versionCode;
    public final Bundle ayX;
    public final ai ayY;
    public final al ayZ;
    public final String aza;
    public final ApplicationInfo applicationInfo;
    public final PackageInfo azb;
    public final String azc;
    public final String azd;
    public final String aze;
    public final ev axq;
    public final Bundle azf;
    public final String azg;

    public ds(int versionCode, Bundle ayX, ai ayY, al ayZ, String aza, ApplicationInfo applicationInfo, PackageInfo azb, String azc, String azd, String aze, ev axq, Bundle azf, String azg) {
        this.versionCode = versionCode;
        this.ayX = ayX;
        this.ayY = ayY;
        this.ayZ = ayZ;
        this.aza = aza;
        this.applicationInfo = applicationInfo;
        this.azb = azb;
        this.azc = azc;
        this.azd = azd;
        this.aze = aze;
        this.axq = axq;
        this.azf = azf;
        this.azg = azg;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        AdRequestInfoCreator.writeAdRequestInfo(this, out, flags);
    }
}
