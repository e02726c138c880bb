package com.google.android.gms.wearable;

import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

import valnorel.PutDataRequestCreator;

/**
 * Stand-in for Play Services' wearable PutDataRequest: a data item to put, by its path, assets and data.
 */
public class PutDataRequest implements SafeParcelable {
    public static final PutDataRequestCreator CREATOR = new PutDataRequestCreator();

    public final int WJ;
    private final Uri uri;
    private final Bundle assets;
    private final byte[] data;

    /**
     * Play Services makes this with create(path) and fills it by setData and putAsset; here
     * everything is fixed at construction.
     */
    public PutDataRequest(int WJ, Uri uri, Bundle assets, byte[] data) {
        this.WJ = WJ;
        this.uri = uri;
        this.assets = assets;
        this.data = data;
    }

    public Uri getUri() {
        return uri;
    }

    public Bundle Dp() {
        return assets;
    }

    public byte[] getData() {
        return data;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        PutDataRequestCreator.writeToParcel(this, out, flags);
    }
}
