/*
 * Writes a d object to a Parcel as four numbered fields and reads one back. Field 1 is the version
 * from ng(), fields 2 and 3 are strings, and field 4 is a typed list whose elements are rebuilt
 * with b.CREATOR; the reader dispatches on field ids until validateObjectHeader's end offset.
 */
package valnorel;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class WalletObjectDetailsCreator implements Parcelable.Creator {
    /**
     * Takes no flags parameter; no field here is written with writeParcelable.
     */
    public static void write(com.google.android.gms.wallet.wobs.d details, final Parcel parcel) {
        final int start = ParcelWriter.beginObjectHeader(parcel);
        ParcelWriter.writeInt(parcel, 1, details.ng());
        ParcelWriter.writeString(parcel, 2, details.bda, false);
        ParcelWriter.writeString(parcel, 3, details.bdb, false);
        ParcelWriter.writeTypedList(parcel, 4, details.bdc, false);
        ParcelWriter.finishObjectHeader(parcel, start);
    }

    @Override
    public Object createFromParcel(final Parcel parcel) {
        String secondText = null;
        final int end = ParcelReader.validateObjectHeader(parcel);
        // items starts from CollectionUtils.newArrayList() instead of null and keeps that value if
        // field 4 never appears; a field 4 replaces it wholesale.
        ArrayList items = CollectionUtils.newArrayList();
        String firstText = null;
        int versionCode = 0;
        while (parcel.dataPosition() < end) {
            final int header = ParcelReader.readHeader(parcel);
            switch (ParcelReader.getFieldId(header)) {
                default: {
                    // Unknown ids are skipped rather than failing the read.
                    ParcelReader.skipUnknownField(parcel, header);
                    continue;
                }
                case 4: {
                    items = ParcelReader.createTypedList(parcel, header, com.google.android.gms.wallet.wobs.b.CREATOR);
                    continue;
                }
                case 3: {
                    secondText = ParcelReader.readString(parcel, header);
                    continue;
                }
                case 2: {
                    firstText = ParcelReader.readString(parcel, header);
                    continue;
                }
                case 1: {
                    versionCode = ParcelReader.readInt(parcel, header);
                    continue;
                }
            }
        }
        // Ending past end means a field read overran the object's bounds, which raises
        // ParcelReadException.
        if (parcel.dataPosition() != end) {
            throw new ParcelReadException("Overread allowed size end=" + end, parcel);
        }
        return new com.google.android.gms.wallet.wobs.d(versionCode, firstText, secondText, items);
    }

    @Override
    public Object[] newArray(final int size) {
        return new com.google.android.gms.wallet.wobs.d[size];
    }
}
