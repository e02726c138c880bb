package com.google.android.gms.drive.metadata.internal;

import android.os.Bundle;
import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

import valnorel.MetadataBundleCreator;
import valnorel.MetadataField;

/**
 * Stand-in for Play Services' MetadataBundle: metadata values kept in a Bundle, each under its
 * field's name; MetadataBundleCreator writes and reads it.
 */
public class MetadataBundle implements SafeParcelable {
    public static final MetadataBundleCreator CREATOR = new MetadataBundleCreator();

    public final int WJ;
    public final Bundle add;

    public MetadataBundle(int WJ, Bundle add) {
        this.WJ = WJ;
        this.add = add;
    }

    /** A new bundle with no values. */
    public static MetadataBundle ow() {
        return new MetadataBundle(1, new Bundle());
    }

    /** A copy of the given bundle; later changes to one do not reach the other. */
    public static MetadataBundle a(MetadataBundle bundle) {
        return new MetadataBundle(bundle.WJ, new Bundle(bundle.add));
    }

    public <T> T a(MetadataField<T> field) {
        return field.readFromBundle(add);
    }

    public <T> void a(MetadataField<T> field, T value) {
        field.writeToBundle(value, add);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        MetadataBundleCreator.writeToParcel(this, out);
    }
}
