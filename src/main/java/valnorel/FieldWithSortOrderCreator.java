/*
 * Converts a FieldWithSortOrder to and from a header-framed Parcel block with WJ under id 1000,
 * the string acV under 1 and the boolean adE under 2; no flags parameter is taken since nothing
 * nested is written.
 */
package valnorel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.drive.query.internal.FieldWithSortOrder;

public class FieldWithSortOrderCreator implements Parcelable.Creator {
    public static void write(FieldWithSortOrder order, Parcel parcel) {
        int start = ParcelWriter.beginObjectHeader(parcel);
        ParcelWriter.writeInt(parcel, 1000, order.WJ);
        ParcelWriter.writeString(parcel, 1, order.acV, false);
        ParcelWriter.writeBoolean(parcel, 2, order.adE);
        ParcelWriter.finishObjectHeader(parcel, start);
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.validateObjectHeader(parcel);
        int versionCode = 0;
        String fieldName = null;
        boolean ascending = false;

        // The string lands in fieldName and the boolean in ascending, whatever order the ids
        // appear in.
        while(parcel.dataPosition() < end) {
            int header = ParcelReader.readHeader(parcel);
            switch(ParcelReader.getFieldId(header)) {
            case 1:
                fieldName = ParcelReader.readString(parcel, header);
                break;
            case 2:
                ascending = ParcelReader.readBoolean(parcel, header);
                break;
            case 1000:
                versionCode = ParcelReader.readInt(parcel, header);
                break;
            default:
                // Unknown ids are skipped, so extra fields do not break the read.
                ParcelReader.skipUnknownField(parcel, header);
            }
        }

        if(parcel.dataPosition() != end) {
            throw new ParcelReadException("Overread allowed size end=" + end, parcel);
        } else {
            // Absent fields give null, false and 0; for example, a block with only id 1 yields
            // that name, false and 0.
            return new FieldWithSortOrder(versionCode, fieldName, ascending);
        }
    }

    @Override
    public Object[] newArray(int size) {
        return new FieldWithSortOrder[size];
    }
}
