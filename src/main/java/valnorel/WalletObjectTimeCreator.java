/*
 * Writes and reads an l object as a Parcel of three fields: the version int from ng() and the
 * longs bdl and bdm as fields 2 and 3. The reader fills each by field id until the end offset and
 * passes them to l's constructor in id order.
 */
package valnorel;

import android.os.Parcel;
import android.os.Parcelable;

public class WalletObjectTimeCreator implements Parcelable.Creator {
    public static void write(final com.google.android.gms.wallet.wobs.l time, final Parcel parcel) {
        // Field writes must sit between this call and finishObjectHeader, which takes start.
        final int start = ParcelWriter.beginObjectHeader(parcel);
        ParcelWriter.writeInt(parcel, 1, time.ng());
        ParcelWriter.writeLong(parcel, 2, time.bdl);
        ParcelWriter.writeLong(parcel, 3, time.bdm);
        ParcelWriter.finishObjectHeader(parcel, start);
    }

    @Override
    public Object createFromParcel(final Parcel parcel) {
        // Both longs default to 0 when their field is absent, as does the version.
        long secondValue = 0L;
        final int end = ParcelReader.validateObjectHeader(parcel);
        int versionCode = 0;
        long firstValue = 0L;
        while (parcel.dataPosition() < end) {
            final int header = ParcelReader.readHeader(parcel);
            switch (ParcelReader.getFieldId(header)) {
                default: {
                    // Fields with other ids are skipped, not rejected.
                    ParcelReader.skipUnknownField(parcel, header);
                    continue;
                }
                case 3: {
                    secondValue = ParcelReader.readLong(parcel, header);
                    continue;
                }
                case 2: {
                    firstValue = ParcelReader.readLong(parcel, header);
                    continue;
                }
                case 1: {
                    versionCode = ParcelReader.readInt(parcel, header);
                    continue;
                }
            }
        }
        // Any position other than end after the loop means an overread, so it throws.
        if (parcel.dataPosition() != end) {
            throw new ParcelReadException("Overread allowed size end=" + end, parcel);
        }
        return new com.google.android.gms.wallet.wobs.l(versionCode, firstValue, secondValue);
    }

    @Override
    public Object[] newArray(final int size) {
        return new com.google.android.gms.wallet.wobs.l[size];
    }
}
