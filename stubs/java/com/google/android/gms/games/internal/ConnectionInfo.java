package com.google.android.gms.games.internal;

import android.os.Parcel;
import android.os.Parcelable;
import valnorel.ConnectionInfoCreator;

/**
 * Stand-in for the Play Services ConnectionInfo: the games service connection info, with the fields
 * that {@link ConnectionInfoCreator} reads and writes.
 */
public class ConnectionInfo implements Parcelable {
    public static final Parcelable.Creator<ConnectionInfo> CREATOR = new ConnectionInfoCreator();

    private final int versionCode;
    private final String clientAddress;
    private final int registrationLatency;

    public ConnectionInfo(int versionCode, String clientAddress, int registrationLatency) {
        this.versionCode = versionCode;
        this.clientAddress = clientAddress;
        this.registrationLatency = registrationLatency;
    }

    public int ng() {
        return versionCode;
    }

    public String pv() {
        return clientAddress;
    }

    public int pw() {
        return registrationLatency;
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
