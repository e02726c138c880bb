package com.google.android.gms.wearable.internal;

import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

import valnorel.MessageEventCreator;

/**
 * Stand-in for Play Services' wearable message event: request id, path, data and source node.
 */
public class af implements SafeParcelable {
    public static final MessageEventCreator CREATOR = new MessageEventCreator();

    public final int WJ;
    private final int requestId;
    private final String path;
    private final byte[] data;
    private final String sourceNodeId;

    public af(int WJ, int requestId, String path, byte[] data, String sourceNodeId) {
        this.WJ = WJ;
        this.requestId = requestId;
        this.path = path;
        this.data = data;
        this.sourceNodeId = sourceNodeId;
    }

    public int Dq() {
        return requestId;
    }

    public String getPath() {
        return path;
    }

    public byte[] getData() {
        return data;
    }

    public String Dr() {
        return sourceNodeId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        MessageEventCreator.writeToParcel(this, out);
    }
}
