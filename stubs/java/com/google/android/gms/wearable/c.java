package com.google.android.gms.wearable;

import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

import valnorel.NodeCreator;

/**
 * Stand-in for Play Services' wearable connection configuration: a name, an address, type, role and enabled flag.
 */
public class c implements SafeParcelable {
    public static final NodeCreator CREATOR = new NodeCreator();

    public final int WJ;
    private final String name;
    private final String address;
    private final int type;
    private final int role;
    private final boolean enabled;

    public c(int WJ, String name, String address, int type, int role, boolean enabled) {
        this.WJ = WJ;
        this.name = name;
        this.address = address;
        this.type = type;
        this.role = role;
        this.enabled = enabled;
    }

    public String getName() {
        return name;
    }

    public String getAddress() {
        return address;
    }

    public int getType() {
        return type;
    }

    public int getRole() {
        return role;
    }

    public boolean isEnabled() {
        return enabled;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        NodeCreator.writeToParcel(this, out);
    }
}
