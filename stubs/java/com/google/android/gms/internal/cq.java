package com.google.android.gms.internal;

import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

import valnorel.CqParcelCreator;

/**
 * Stand-in for Play Services' ads overlay parcel: the binders an ad overlay talks to.
 */
public class cq implements SafeParcelable {
    public static final CqParcelCreator CREATOR = new CqParcelCreator();

    public final int versionCode;
    private final IBinder adOverlayListener;
    private final IBinder adClickListener;
    private final IBinder appEventListener;
    private final IBinder webView;

    public cq(int versionCode, IBinder adOverlayListener, IBinder adClickListener, IBinder appEventListener, IBinder webView) {
        this.versionCode = versionCode;
        this.adOverlayListener = adOverlayListener;
        this.adClickListener = adClickListener;
        this.appEventListener = appEventListener;
        this.webView = webView;
    }

    public IBinder tz() {
        return adOverlayListener;
    }

    public IBinder tA() {
        return adClickListener;
    }

    public IBinder tB() {
        return appEventListener;
    }

    public IBinder tC() {
        return webView;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        CqParcelCreator.writeCqToParcel(this, out);
    }
}
