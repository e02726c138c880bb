/*
 * Serialises p objects to a Parcel and rebuilds them from one. write emits six numbered fields
 * between beginObjectHeader and finishObjectHeader; createFromParcel reads headers until the end
 * offset from validateObjectHeader, dispatching on each field id, then passes the collected values
 * to p's constructor in id order. Because reading goes by id, field order in the parcel does not
 * matter, but the ids must match on both sides.
 */
package valnorel;

import android.os.Parcel;
import android.os.Parcelable;

public class WalletObjectCreator implements Parcelable.Creator {
    public static void write(final com.google.android.gms.wallet.wobs.p walletObject, final Parcel parcel, final int flags) {
        // finishObjectHeader takes this start position, so every field write must come between the
        // two calls.
        final int start = ParcelWriter.beginObjectHeader(parcel);
        ParcelWriter.writeInt(parcel, 1, walletObject.ng());
        ParcelWriter.writeString(parcel, 2, walletObject.bdk, false);
        ParcelWriter.writeString(parcel, 3, walletObject.azh, false);
        ParcelWriter.writeParcelable(parcel, 4, walletObject.bdo, flags, false);
        ParcelWriter.writeParcelable(parcel, 5, walletObject.bdp, flags, false);
        ParcelWriter.writeParcelable(parcel, 6, walletObject.bdq, flags, false);
        ParcelWriter.finishObjectHeader(parcel, start);
    }

    @Override
    public Object createFromParcel(final Parcel parcel) {
        com.google.android.gms.wallet.wobs.n secondImage = null;
        final int end = ParcelReader.validateObjectHeader(parcel);
        // Absent fields keep these defaults: 0 for the version, null for everything else.
        int versionCode = 0;
        com.google.android.gms.wallet.wobs.n firstImage = null;
        com.google.android.gms.wallet.wobs.l time = null;
        String secondText = null;
        String firstText = null;
        while (parcel.dataPosition() < end) {
            final int header = ParcelReader.readHeader(parcel);
            switch (ParcelReader.getFieldId(header)) {
                default: {
                    // Unknown ids are skipped, so a parcel with extra fields still parses.
                    ParcelReader.skipUnknownField(parcel, header);
                    continue;
                }
                case 6: {
                    // A repeated id overwrites the value read earlier.
                    secondImage = ParcelReader.createParcelable(parcel, header, com.google.android.gms.wallet.wobs.n.CREATOR);
                    continue;
                }
                case 5: {
                    firstImage = ParcelReader.createParcelable(parcel, header, com.google.android.gms.wallet.wobs.n.CREATOR);
                    continue;
                }
                case 4: {
                    time = ParcelReader.createParcelable(parcel, header, com.google.android.gms.wallet.wobs.l.CREATOR);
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
        // The loop stops once the position reaches end, so any other position means a read overran
        // this object; for example, end 120 with the position at 124 throws.
        if (parcel.dataPosition() != end) {
            throw new ParcelReadException("Overread allowed size end=" + end, parcel);
        }
        return new com.google.android.gms.wallet.wobs.p(versionCode, firstText, secondText, time, firstImage, secondImage);
    }

    @Override
    public Object[] newArray(final int size) {
        return new com.google.android.gms.wallet.wobs.p[size];
    }
}
