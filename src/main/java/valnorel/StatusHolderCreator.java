/*
 * Writes z objects into a Parcel as three numbered fields inside an object header and rebuilds
 * them by reading fields up to the header's end. Field 3 is a nested ai read through ai.CREATOR,
 * and unknown ids are skipped.
 */
package valnorel;

import android.os.Parcel;
import android.os.Parcelable;

public class StatusHolderCreator implements Parcelable.Creator {
    public StatusHolderCreator() {
    }

    public static void writeToParcel(com.google.android.gms.wearable.internal.z response, Parcel parcel, int flags) {
        int header = ParcelWriter.beginObjectHeader(parcel);
        ParcelWriter.writeInt(parcel, 1, response.versionCode);
        ParcelWriter.writeInt(parcel, 2, response.statusCode);
        ParcelWriter.writeParcelable(parcel, 3, response.bex, flags, false);
        ParcelWriter.finishObjectHeader(parcel, header);
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        int i = 0;
        com.google.android.gms.wearable.internal.ai node = null;
        // k is copied from i while i is still 0, so both ints default to 0 when fields 1 or 2 are
        // missing.
        int k = i;
        int j = ParcelReader.validateObjectHeader(parcel);
        while (parcel.dataPosition() < j) {
            int l = ParcelReader.readHeader(parcel);
            switch (ParcelReader.getFieldId(l)) {
                // Field 1 fills k and field 2 fills i; the constructor takes them as (k, i, node).
                case 1:
                    k = ParcelReader.readInt(parcel, l);
                    break;
                case 2:
                    i = ParcelReader.readInt(parcel, l);
                    break;
                case 3:
                    node = (com.google.android.gms.wearable.internal.ai) ParcelReader.createParcelable(parcel, l,
                            com.google.android.gms.wearable.internal.ai.CREATOR);
                    break;
                default:
                    ParcelReader.skipUnknownField(parcel, l);
                    break;
            }
        }
        // Ending anywhere but j means a field overran the object, and nothing is returned.
        if (parcel.dataPosition() != j)
            throw new ParcelReadException((new StringBuilder()).append(
                    "Overread allowed size end=").append(j).toString(),
                    parcel);
        else return new com.google.android.gms.wearable.internal.z(k, i, node);
    }

    @Override
    public Object[] newArray(int i) {
        return new com.google.android.gms.wearable.internal.z[i];
    }
}
