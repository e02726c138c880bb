package com.google.android.gms.wearable;

import android.net.Uri;
import android.os.Parcel;
import android.os.ParcelFileDescriptor;

import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

import valnorel.AssetCreator;

/**
 * Stand-in for Play Services' wearable Asset: a blob by its data, digest, file descriptor or address.
 */
public class Asset implements SafeParcelable {
    public static final AssetCreator CREATOR = new AssetCreator();

    public final int WJ;
    private final byte[] data;
    private final String digest;
    public final ParcelFileDescriptor bds;
    public final Uri uri;

    /**
     * Play Services builds an Asset through factories such as createFromBytes, which reject null;
     * this constructor checks nothing.
     */
    public Asset(int WJ, byte[] data, String digest, ParcelFileDescriptor bds, Uri uri) {
        this.WJ = WJ;
        this.data = data;
        this.digest = digest;
        this.bds = bds;
        this.uri = uri;
    }

    public byte[] getData() {
        return data;
    }

    public String Dk() {
        return digest;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        AssetCreator.writeToParcel(this, out, flags);
    }
}
