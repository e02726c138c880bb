/*
 * Carries one SIP text message between components as a Parcelable; CREATOR reaches the private
 * Parcel constructor through the public (Parcel, byte) one to rebuild what writeToParcel wrote.
 */
package com.valnorel.android.msg.transaction;

import android.os.Parcel;
import android.os.Parcelable;

import valnorel.SipMessageCreator;

public class SipMessage implements Parcelable {
    public static final Creator<SipMessage> CREATOR = new SipMessageCreator();
    public String address;
    public int accountId;
    public String body;
    public int messageType;
    public String threadAddress;

    // Used by the creator to reach the private parcel constructor.
    public SipMessage(Parcel parcel, byte b) {
        this(parcel);
    }

    public int describeContents() {
        return 0;
    }

    /**
     * Fields go out as accountId, messageType, address, threadAddress, body, and the Parcel
     * constructor must read them in this exact order or values land in the wrong fields.
     */
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(this.accountId);
        parcel.writeInt(this.messageType);
        parcel.writeString(this.address);
        parcel.writeString(this.threadAddress);
        parcel.writeString(this.body);
    }

    private SipMessage(Parcel parcel) {
        this.accountId = parcel.readInt();
        this.messageType = parcel.readInt();
        this.address = parcel.readString();
        this.threadAddress = parcel.readString();
        this.body = parcel.readString();
    }

    public SipMessage() {
    }
}
