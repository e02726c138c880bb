/*
 * Converts an InFilter to and from a header-framed Parcel block: WJ under id 1000 and the
 * MetadataBundle adC nested under id 1, written with the caller's flags and read back through
 * MetadataBundle.CREATOR.
 */
package valnorel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.drive.metadata.internal.MetadataBundle;
import com.google.android.gms.drive.query.internal.InFilter;

public class InFilterCreator implements Parcelable.Creator {
    public static void write(InFilter filter, Parcel parcel, int flags) {
        int start = ParcelWriter.beginObjectHeader(parcel);
        ParcelWriter.writeInt(parcel, 1000, filter.WJ);
        ParcelWriter.writeParcelable(parcel, 1, filter.adC, flags, false);
        ParcelWriter.finishObjectHeader(parcel, start);
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.validateObjectHeader(parcel);
        int versionCode = 0;
        MetadataBundle bundle = null;

        // Reading runs until end, and unknown ids are skipped, so a block with extra fields still
        // yields an InFilter.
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

        if(parcel.dataPosition() != end) {
            throw new ParcelReadException("Overread allowed size end=" + end, parcel);
        } else {
            // A block with no id 1 leaves bundle null, and one with no id 1000 passes 0 as
            // versionCode.
            return new InFilter<>(versionCode, bundle);
        }
    }

    @Override
    public Object[] newArray(int size) {
        return new InFilter[size];
    }
}
