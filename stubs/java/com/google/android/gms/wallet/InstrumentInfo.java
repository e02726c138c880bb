package com.google.android.gms.wallet;

import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

import valnorel.InstrumentInfoCreator;

/**
 * Stand-in for Play Services' wallet InstrumentInfo: a payment instrument's type and details.
 */
public class InstrumentInfo implements SafeParcelable {
    public static final InstrumentInfoCreator CREATOR = new InstrumentInfoCreator();

    private final int versionCode;
    private final String type;
    private final String details;

    public InstrumentInfo(int versionCode, String type, String details) {
        this.versionCode = versionCode;
        this.type = type;
        this.details = details;
    }

    public int ng() {
        return versionCode;
    }

    public String Da() {
        return type;
    }

    public String Db() {
        return details;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        InstrumentInfoCreator.writeToParcel(this, out);
    }
}
