package com.google.android.gms.common.images;

import android.net.Uri;
import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

import valnorel.WebImageCreator;

/**
 * Stand-in for Play Services' WebImage: the address of an image on the web and its size.
 */
public final class WebImage implements SafeParcelable {
    public static final WebImageCreator CREATOR = new WebImageCreator();

    private final int versionCode;
    private final Uri url;
    private final int width;
    private final int height;

    public WebImage(int versionCode, Uri url, int width, int height) {
        this.versionCode = versionCode;
        this.url = url;
        this.width = width;
        this.height = height;
    }

    public int ng() {
        return versionCode;
    }

    public Uri oc() {
        return url;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        WebImageCreator.writeWebImage(this, out, flags);
    }
}
