package com.google.android.gms.wallet.fragment;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.os.Parcel;
import android.util.DisplayMetrics;
import android.util.TypedValue;

import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

import valnorel.WalletFragmentStyleCreator;

/**
 * Stand-in for Play Services' WalletFragmentStyle: the wallet fragment's style attributes.
 */
public class WalletFragmentStyle implements SafeParcelable {
    public static final WalletFragmentStyleCreator CREATOR = new WalletFragmentStyleCreator();

    public final int WJ;
    public final Bundle bcX;
    public final int bcY;

    public WalletFragmentStyle(int WJ, Bundle bcX, int bcY) {
        this.WJ = WJ;
        this.bcX = bcX;
        this.bcY = bcY;
    }

    private static final String[] DIMENSIONS = {"buyButtonWidth", "buyButtonHeight"};

    /** A dimension of the style in pixels, or the default when the style does not set it. */
    public int a(String name, DisplayMetrics metrics, int defaultValue) {
        if (bcX == null || !bcX.containsKey(name))
            return defaultValue;
        return TypedValue.complexToDimensionPixelSize(bcX.getInt(name), metrics);
    }

    /** Reads the style resource's dimensions into the bundle, where none is set yet. */
    void resolve(Context context) {
        if (bcY == 0 || bcX == null)
            return;
        // Only the buy button width and height are copied from the style resource here, while the
        // library's WalletFragmentStyle also carries the button text, button appearance and the
        // masked wallet details attributes.
        for (String name : DIMENSIONS) {
            int attr = context.getResources().getIdentifier(name, "attr", context.getPackageName());
            if (attr == 0 || bcX.containsKey(name))
                continue;
            TypedArray values = context.obtainStyledAttributes(bcY, new int[] {attr});
            TypedValue value = values.peekValue(0);
            if (value != null && value.type == TypedValue.TYPE_DIMENSION)
                bcX.putInt(name, value.data);
            values.recycle();
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        WalletFragmentStyleCreator.writeToParcel(this, out);
    }
}
