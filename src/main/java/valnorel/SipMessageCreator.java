/*
 * Rebuilds a SipMessage from a parcel and makes typed arrays, as Parcelable.Creator requires.
 */
package valnorel;

import android.os.Parcel;
import android.os.Parcelable;

import com.valnorel.android.msg.transaction.SipMessage;

/**
 * Creates SipMessages from a parcel, for SipMessage.CREATOR.
 */
public final class SipMessageCreator implements Parcelable.Creator<SipMessage> {

    @Override
    public final SipMessage createFromParcel(Parcel parcel) {
        // The byte argument selects SipMessage's two-argument parcel constructor; its value is
        // passed as it stands.
        return new SipMessage(parcel, (byte) 0);
    }

    @Override
    public final SipMessage[] newArray(int size) {
        return new SipMessage[size];
    }
}
