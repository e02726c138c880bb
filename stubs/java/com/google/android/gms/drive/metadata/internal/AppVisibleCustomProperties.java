package com.google.android.gms.drive.metadata.internal;

import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

import java.util.ArrayList;
import java.util.Collection;

import valnorel.AppVisibleCustomPropertiesCreator;

/**
 * Stand-in for Play Services' AppVisibleCustomProperties: the custom properties an app sets on a
 * Drive resource; AppVisibleCustomPropertiesCreator writes and reads them.
 */
public class AppVisibleCustomProperties implements SafeParcelable {
    public static final AppVisibleCustomPropertiesCreator CREATOR = new AppVisibleCustomPropertiesCreator();

    public final int WJ;
    public final ArrayList<CustomProperty> ada;

    public AppVisibleCustomProperties(int WJ, ArrayList<CustomProperty> ada) {
        this.WJ = WJ;
        this.ada = ada;
    }

    /** Built from the properties given; the byte only tells this constructor from the other. */
    public AppVisibleCustomProperties(Collection<CustomProperty> properties, byte unused) {
        this(1, new ArrayList<>(properties));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        AppVisibleCustomPropertiesCreator.writeToParcel(this, out);
    }
}
