package com.google.android.gms.games.multiplayer.realtime;

import android.os.Parcel;
import android.os.Parcelable;

import valnorel.RealTimeMessageCreator;

/**
 * Stand-in for the Play Services games RealTimeMessage: a message one room participant sent to
 * others, in the plain parcel form {@link RealTimeMessageCreator} reads: the sender's participant
 * id, the data, and whether it was sent reliably.
 */
public final class RealTimeMessage implements Parcelable {
    public static final Parcelable.Creator<RealTimeMessage> CREATOR = new RealTimeMessageCreator();

    /**
     * Unlike the library class, there are no getters for the sender, the data or the reliability.
     */
    private final String senderParticipantId;
    private final byte[] messageData;
    private final int isReliable;

    public RealTimeMessage(Parcel parcel, byte unused) {
        this.senderParticipantId = parcel.readString();
        this.messageData = parcel.createByteArray();
        this.isReliable = parcel.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(senderParticipantId);
        parcel.writeByteArray(messageData);
        parcel.writeInt(isReliable);
    }
}
