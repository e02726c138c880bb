package com.google.android.gms.maps.model;

import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

import valnorel.TileCreator2;

/**
 * Stand-in for Play Services' maps Tile: one map tile's size in pixels and its image bytes.
 */
public final class Tile implements SafeParcelable {
    public static final TileCreator2 CREATOR = new TileCreator2();

    private final int versionCode;
    public final int width;
    public final int height;
    public final byte[] data;

    /**
     * Unlike the public Maps Tile, this stub has no constructor that leaves out the version code.
     */
    public Tile(int versionCode, int width, int height, byte[] data) {
        this.versionCode = versionCode;
        this.width = width;
        this.height = height;
        this.data = data;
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
        TileCreator2.write(this, out);
    }
}
