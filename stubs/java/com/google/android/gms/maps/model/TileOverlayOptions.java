package com.google.android.gms.maps.model;

import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

import valnorel.TileOverlayOptionsCreator;

/**
 * Stand-in for Play Services' maps TileOverlayOptions: z-index, visibility and fade-in of a tile overlay.
 */
public class TileOverlayOptions implements SafeParcelable {
    public static final TileOverlayOptionsCreator CREATOR = new TileOverlayOptionsCreator();

    /**
     * Unlike the public TileOverlayOptions, this stub keeps no tile provider.
     */
    private final int versionCode;
    private final float zIndex;
    private final boolean visible;
    private final boolean fadeIn;

    public TileOverlayOptions(int versionCode, float zIndex, boolean visible, boolean fadeIn) {
        this.versionCode = versionCode;
        this.zIndex = zIndex;
        this.visible = visible;
        this.fadeIn = fadeIn;
    }

    public int ng() {
        return versionCode;
    }

    public float AJ() {
        return zIndex;
    }

    public boolean isVisible() {
        return visible;
    }

    public boolean As() {
        return fadeIn;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        TileOverlayOptionsCreator.writeToParcel(this, out);
    }
}
