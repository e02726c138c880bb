/*
 * Round-trips an n object through a Parcel as three fields: the version int from ng() as field 1
 * and the strings bdn and description as fields 2 and 3. createFromParcel collects them by field
 * id and passes them to n's constructor in id order.
 */
package valnorel;

import android.os.Parcel;
import android.os.Parcelable;

public class WalletObjectImageCreator implements Parcelable.Creator {
    public static void write(final com.google.android.gms.wallet.wobs.n image, final Parcel parcel) {
        // beginObjectHeader's return value must reach finishObjectHeader, which closes the object
        // after all fields.
        final int start = ParcelWriter.beginObjectHeader(parcel);
        ParcelWriter.writeInt(parcel, 1, image.ng());
        ParcelWriter.writeString(parcel, 2, image.bdn, false);
        ParcelWriter.writeString(parcel, 3, image.description, false);
        ParcelWriter.finishObjectHeader(parcel, start);
    }

    @Override
    public Object createFromParcel(final Parcel parcel) {
        // Fields missing from the parcel stay null, or 0 for the version.
        String description = null;
        final int end = ParcelReader.validateObjectHeader(parcel);
        int versionCode = 0;
        String firstText = null;
        while (parcel.dataPosition() < end) {
            final int header = ParcelReader.readHeader(parcel);
            switch (ParcelReader.getFieldId(header)) {
                default: {
                    // Ids other than 1 to 3 are skipped.
                    ParcelReader.skipUnknownField(parcel, header);
                    continue;
                }
                case 3: {
                    description = ParcelReader.readString(parcel, header);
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
        // A position beyond end after the loop is an overread and throws ParcelReadException.
        if (parcel.dataPosition() != end) {
            throw new ParcelReadException("Overread allowed size end=" + end, parcel);
        }
        return new com.google.android.gms.wallet.wobs.n(versionCode, firstText, description);
    }

    @Override
    public Object[] newArray(final int size) {
        return new com.google.android.gms.wallet.wobs.n[size];
    }
}
