package com.google.android.gms.common.data;

import android.os.Parcel;
import android.os.ParcelFileDescriptor;

import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

import valnorel.BitmapTeleporterCreator;

/**
 * Stand-in for Play Services' BitmapTeleporter (obfuscated name "a"): an image passed between
 * processes as a file descriptor. WJ is the version, aac the descriptor, XI the type.
 */
public final class a implements SafeParcelable {
    public static final BitmapTeleporterCreator CREATOR = new BitmapTeleporterCreator();

    public final int WJ;
    public final ParcelFileDescriptor aac;
    public final int XI;

    public a(int versionCode, ParcelFileDescriptor descriptor, int type) {
        this.WJ = versionCode;
        this.aac = descriptor;
        this.XI = type;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        BitmapTeleporterCreator.writeToParcel(this, out, flags);
    }
}
