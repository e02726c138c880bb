package com.google.android.gms.maps.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

import valnorel.VisibleRegionCreator;

/**
 * Stand-in for Play Services' maps VisibleRegion: the four corners of the camera view and their bounds (kept as parcelables).
 */
public class VisibleRegion implements SafeParcelable {
    public static final VisibleRegionCreator CREATOR = new VisibleRegionCreator();

    private final int versionCode;
    public final Parcelable aVP;
    public final Parcelable aVQ;
    public final Parcelable aVR;
    public final Parcelable aVS;
    public final Parcelable aVT;

    public VisibleRegion(int versionCode, Parcelable aVP, Parcelable aVQ, Parcelable aVR, Parcelable aVS, Parcelable aVT) {
        this.versionCode = versionCode;
        this.aVP = aVP;
        this.aVQ = aVQ;
        this.aVR = aVR;
        this.aVS = aVS;
        this.aVT = aVT;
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
        VisibleRegionCreator.writeToParcel(this, out, flags);
    }
}
