package com.google.android.gms.wallet.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.os.Parcel;
import android.util.AttributeSet;

import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

import valnorel.WalletFragmentOptionsCreator;

/**
 * Stand-in for Play Services' WalletFragmentOptions: environment, theme, style and mode of a wallet fragment.
 */
public class WalletFragmentOptions implements SafeParcelable {
    private static final String NAMESPACE = "http://schemas.android.com/apk/res-auto";
    public static final WalletFragmentOptionsCreator CREATOR = new WalletFragmentOptionsCreator();

    public final int WJ;
    private final int environment;
    private final int theme;
    private final WalletFragmentStyle style;
    private final int mode;

    public WalletFragmentOptions(int WJ, int environment, int theme, WalletFragmentStyle style, int mode) {
        this.WJ = WJ;
        this.environment = environment;
        this.theme = theme;
        this.style = style;
        this.mode = mode;
    }

    public int Dg() {
        return environment;
    }

    public int getTheme() {
        return theme;
    }

    public WalletFragmentStyle Dh() {
        return style;
    }

    public int getMode() {
        return mode;
    }

    /** The options a wallet fragment's layout element gives (environment, theme, style, mode). */
    public static WalletFragmentOptions c(Activity activity, AttributeSet attrs) {
        int environment = attrs.getAttributeIntValue(NAMESPACE, "environment", 1);
        int theme = attrs.getAttributeIntValue(NAMESPACE, "appTheme", 0);
        int styleRes = attrs.getAttributeResourceValue(NAMESPACE, "fragmentStyle", 0);
        int mode = attrs.getAttributeIntValue(NAMESPACE, "fragmentMode", 1);
        WalletFragmentStyle style = styleRes == 0 ? null : new WalletFragmentStyle(1, new Bundle(), styleRes);
        WalletFragmentOptions options = new WalletFragmentOptions(1, environment, theme, style, mode);
        options.ac(activity);
        return options;
    }

    /** Resolves the style's attributes against the host activity's resources. */
    public void ac(Activity activity) {
        if (style != null)
            style.resolve(activity);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        WalletFragmentOptionsCreator.writeToParcel(this, out, flags);
    }
}
