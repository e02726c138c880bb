/*
 * Serialises an f object to a Parcel and back as five fields: the version from ng(), two strings
 * (label and type) and two nested parcelables. Nested values are written with writeParcelable
 * using the caller's flags and read back through g.CREATOR for field 3 and l.CREATOR for field 5;
 * the reader matches by field id.
 */
package valnorel;

import android.os.Parcel;
import android.os.Parcelable;

public class WalletObjectTextCreator implements Parcelable.Creator {
    public static void write(final com.google.android.gms.wallet.wobs.f text, final Parcel parcel, final int flags) {
        final int start = ParcelWriter.beginObjectHeader(parcel);
        ParcelWriter.writeInt(parcel, 1, text.ng());
        ParcelWriter.writeString(parcel, 2, text.label, false);
        // flags is passed on to the nested parcelable writes only; the string and int fields do
        // not use it.
        ParcelWriter.writeParcelable(parcel, 3, text.bdd, flags, false);
        ParcelWriter.writeString(parcel, 4, text.type, false);
        ParcelWriter.writeParcelable(parcel, 5, text.bbR, flags, false);
        ParcelWriter.finishObjectHeader(parcel, start);
    }

    @Override
    public Object createFromParcel(final Parcel parcel) {
        // Absent fields leave these at null or, for the version, 0.
        com.google.android.gms.wallet.wobs.l time = null;
        final int end = ParcelReader.validateObjectHeader(parcel);
        int versionCode = 0;
        String type = null;
        com.google.android.gms.wallet.wobs.g message = null;
        String label = null;
        while (parcel.dataPosition() < end) {
            final int header = ParcelReader.readHeader(parcel);
            switch (ParcelReader.getFieldId(header)) {
                default: {
                    // Skipped ids let the reader ignore fields it does not know.
                    ParcelReader.skipUnknownField(parcel, header);
                    continue;
                }
                case 5: {
                    time = ParcelReader.createParcelable(parcel, header, com.google.android.gms.wallet.wobs.l.CREATOR);
                    continue;
                }
                case 4: {
                    type = ParcelReader.readString(parcel, header);
                    continue;
                }
                case 3: {
                    // Field 3 is rebuilt with g.CREATOR; an exception thrown inside it propagates
                    // out of this call.
                    message = ParcelReader.createParcelable(parcel, header, com.google.android.gms.wallet.wobs.g.CREATOR);
                    continue;
                }
                case 2: {
                    label = ParcelReader.readString(parcel, header);
                    continue;
                }
                case 1: {
                    versionCode = ParcelReader.readInt(parcel, header);
                    continue;
                }
            }
        }
        // A position past end after the loop signals an overread and raises ParcelReadException.
        if (parcel.dataPosition() != end) {
            throw new ParcelReadException("Overread allowed size end=" + end, parcel);
        }
        return new com.google.android.gms.wallet.wobs.f(versionCode, label, message, type, time);
    }

    @Override
    public Object[] newArray(final int size) {
        return new com.google.android.gms.wallet.wobs.f[size];
    }
}
