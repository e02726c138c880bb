package com.google.android.gms.games.internal;

import android.os.Parcel;
import android.os.Parcelable;
import valnorel.ConnectionInfoCreator;

/**
 * Stand-in for the Play Services ConnectionInfo: the games service connection info, with the fields that
 * {@link ConnectionInfoCreator} reads and writes.
 */
public class ConnectionInfo implements Parcelable {
    public static final Parcelable.Creator<ConnectionInfo> CREATOR = new ConnectionInfoCreator();

    private final int versionCode;
    private final String field1;
    private final int number;

    public ConnectionInfo(int versionCode, String field1, int number) {
        this.versionCode = versionCode;
        this.field1 = field1;
        this.number = number;
    }

    public int ng() {
        return versionCode;
    }

    public String pv() {
        return field1;
    }

    public int pw() {
        return number;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        ConnectionInfoCreator.a(this, parcel);
    }
}
