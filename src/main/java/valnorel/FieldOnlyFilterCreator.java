/*
 * Converts a FieldOnlyFilter to and from a header-framed Parcel block: WJ under id 1000 and the
 * nested MetadataBundle adC under id 1, read back by MetadataBundle.CREATOR.
 */
package valnorel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.drive.metadata.internal.MetadataBundle;
import com.google.android.gms.drive.query.internal.FieldOnlyFilter;

public class FieldOnlyFilterCreator implements Parcelable.Creator {
    public static void write(FieldOnlyFilter filter, Parcel parcel, int flags) {
        int start = ParcelWriter.beginObjectHeader(parcel);
        ParcelWriter.writeInt(parcel, 1000, filter.WJ);
        // The caller's flags are handed on to the nested bundle's write.
        ParcelWriter.writeParcelable(parcel, 1, filter.adC, flags, false);
        ParcelWriter.finishObjectHeader(parcel, start);
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.validateObjectHeader(parcel);
        int versionCode = 0;
        MetadataBundle bundle = null;

        // Ids are matched in any order; a missing bundle stays null and a missing id 1000 leaves
        // 0.
        while(parcel.dataPosition() < end) {
            int header = ParcelReader.readHeader(parcel);
            switch(ParcelReader.getFieldId(header)) {
            case 1:
                bundle = ParcelReader.readParcelable(parcel, header, MetadataBundle.CREATOR);
                break;
            case 1000:
                versionCode = ParcelReader.readInt(parcel, header);
                break;
            default:
                ParcelReader.skipUnknownField(parcel, header);
            }
        }

        // A position past end after the loop means a field overran the block, and the read fails.
        if(parcel.dataPosition() != end) {
            throw new ParcelReadException("Overread allowed size end=" + end, parcel);
        } else {
            return new FieldOnlyFilter(versionCode, bundle);
        }
    }

    @Override
    public Object[] newArray(int size) {
        return new FieldOnlyFilter[size];
    }
}
