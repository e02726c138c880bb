package com.google.android.gms.drive.realtime.internal;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Stand-in for Play Services' ParcelableCollaborator: one collaborator on a realtime document,
 * as the collaborator callbacks pass it across the Binder.
 */
public class ParcelableCollaborator implements Parcelable {
    public static final Parcelable.Creator<ParcelableCollaborator> CREATOR = new Parcelable.Creator<ParcelableCollaborator>() {
        @Override
        public ParcelableCollaborator createFromParcel(Parcel in) {
            return new ParcelableCollaborator(in.readString(), in.readString(), in.readString(), in.readInt() != 0);
        }

        @Override
        public ParcelableCollaborator[] newArray(int size) {
            return new ParcelableCollaborator[size];
        }
    };

    private final String sessionId;
    private final String userId;
    private final String displayName;
    private final boolean isMe;

    public ParcelableCollaborator(String sessionId, String userId, String displayName, boolean isMe) {
        this.sessionId = sessionId;
        this.userId = userId;
        this.displayName = displayName;
        this.isMe = isMe;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(sessionId);
        out.writeString(userId);
        out.writeString(displayName);
        out.writeInt(isMe ? 1 : 0);
    }
}
