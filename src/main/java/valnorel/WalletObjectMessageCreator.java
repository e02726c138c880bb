/*
 * Converts a g object to and from a Parcel of seven numbered fields mixing ints, strings, a double
 * and a long. write emits fields 1 to 7 in order; createFromParcel reads headers until
 * validateObjectHeader's end, picks the reader per field id, and passes the values to g's
 * constructor in id order.
 */
package valnorel;

import android.os.Parcel;
import android.os.Parcelable;

public class WalletObjectMessageCreator implements Parcelable.Creator {
    public static void write(final com.google.android.gms.wallet.wobs.g message, final Parcel parcel) {
        final int start = ParcelWriter.beginObjectHeader(parcel);
        ParcelWriter.writeInt(parcel, 1, message.ng());
        // Each field's id and writer type must match the reader case with the same id; for
        // example, field 4 is written as a double and read back with readDouble.
        ParcelWriter.writeInt(parcel, 2, message.bde);
        ParcelWriter.writeString(parcel, 3, message.bdf, false);
        ParcelWriter.writeDouble(parcel, 4, message.bdg);
        ParcelWriter.writeString(parcel, 5, message.bdh, false);
        ParcelWriter.writeLong(parcel, 6, message.bdi);
        ParcelWriter.writeInt(parcel, 7, message.bdj);
        ParcelWriter.finishObjectHeader(parcel, start);
    }

    @Override
    public Object createFromParcel(final Parcel parcel) {
        String secondStringValue = null;
        int intValue = 0;
        final int end = ParcelReader.validateObjectHeader(parcel);
        double doubleValue = 0.0;
        long longValue = 0L;
        // Field 7 defaults to -1 rather than 0, so a parcel without it yields -1 there, while a
        // missing field 2 yields 0.
        int secondIntValue = -1;
        String stringValue = null;
        int versionCode = 0;
        while (parcel.dataPosition() < end) {
            final int header = ParcelReader.readHeader(parcel);
            switch (ParcelReader.getFieldId(header)) {
                default: {
                    // Unknown ids are skipped, so extra fields do not break reading.
                    ParcelReader.skipUnknownField(parcel, header);
                    continue;
                }
                case 7: {
                    secondIntValue = ParcelReader.readInt(parcel, header);
                    continue;
                }
                case 6: {
                    // A repeated id keeps the last value read.
                    longValue = ParcelReader.readLong(parcel, header);
                    continue;
                }
                case 5: {
                    secondStringValue = ParcelReader.readString(parcel, header);
                    continue;
                }
                case 4: {
                    doubleValue = ParcelReader.readDouble(parcel, header);
                    continue;
                }
                case 3: {
                    stringValue = ParcelReader.readString(parcel, header);
                    continue;
                }
                case 2: {
                    intValue = ParcelReader.readInt(parcel, header);
                    continue;
                }
                case 1: {
                    versionCode = ParcelReader.readInt(parcel, header);
                    continue;
                }
            }
        }
        // Ending past end means a field read overran this object; that throws instead of returning
        // a g.
        if (parcel.dataPosition() != end) {
            throw new ParcelReadException("Overread allowed size end=" + end, parcel);
        }
        return new com.google.android.gms.wallet.wobs.g(versionCode, intValue, stringValue, doubleValue, secondStringValue, longValue, secondIntValue);
    }

    @Override
    public Object[] newArray(final int size) {
        return new com.google.android.gms.wallet.wobs.g[size];
    }
}
