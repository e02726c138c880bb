/*
 * Writes and reads a j object as three Parcel fields: ng() as the int field 1 and the strings bdk
 * and azh as fields 2 and 3. The reader loops over headers up to the end offset, storing each
 * recognised field and skipping the others, then builds j from the values in id order.
 */
package valnorel;

import android.os.Parcel;
import android.os.Parcelable;

public class WalletObjectLinkCreator implements Parcelable.Creator {
    public static void write(final com.google.android.gms.wallet.wobs.j link, final Parcel parcel) {
        // The start position returned here is needed by finishObjectHeader after the last field.
        final int start = ParcelWriter.beginObjectHeader(parcel);
        ParcelWriter.writeInt(parcel, 1, link.ng());
        ParcelWriter.writeString(parcel, 2, link.bdk, false);
        ParcelWriter.writeString(parcel, 3, link.azh, false);
        ParcelWriter.finishObjectHeader(parcel, start);
    }

    @Override
    public Object createFromParcel(final Parcel parcel) {
        // Missing string fields stay null and a missing version stays 0.
        String secondText = null;
        final int end = ParcelReader.validateObjectHeader(parcel);
        int versionCode = 0;
        String firstText = null;
        while (parcel.dataPosition() < end) {
            final int header = ParcelReader.readHeader(parcel);
            switch (ParcelReader.getFieldId(header)) {
                default: {
                    ParcelReader.skipUnknownField(parcel, header);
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
        // Finishing anywhere but exactly at end means a read ran past this object, so it throws.
        if (parcel.dataPosition() != end) {
            throw new ParcelReadException("Overread allowed size end=" + end, parcel);
        }
        return new com.google.android.gms.wallet.wobs.j(versionCode, firstText, secondText);
    }

    @Override
    public Object[] newArray(final int size) {
        return new com.google.android.gms.wallet.wobs.j[size];
    }
}
