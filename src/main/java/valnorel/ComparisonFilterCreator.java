/*
 * Converts a ComparisonFilter to and from a header-framed Parcel block, with WJ under id 1000, adB
 * under 1 and adC under 2. The two nested values are themselves Parcelables, so reading one runs
 * Operator.CREATOR or MetadataBundle.CREATOR over the bytes in its field.
 */
package valnorel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.drive.metadata.internal.MetadataBundle;
import com.google.android.gms.drive.query.internal.ComparisonFilter;
import com.google.android.gms.drive.query.internal.Operator;

public class ComparisonFilterCreator implements Parcelable.Creator {
    public static void write(ComparisonFilter filter, Parcel parcel, int flags) {
        int start = ParcelWriter.beginObjectHeader(parcel);
        ParcelWriter.writeInt(parcel, 1000, filter.WJ);
        // The caller's flags pass through to each nested Parcelable.
        ParcelWriter.writeParcelable(parcel, 1, filter.adB, flags, false);
        ParcelWriter.writeParcelable(parcel, 2, filter.adC, flags, false);
        ParcelWriter.finishObjectHeader(parcel, start);
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.validateObjectHeader(parcel);
        Operator operator = null;
        int versionCode = 0;
        MetadataBundle bundle = null;

        // The loop stops at end. Fields may come in any order, unknown ids are skipped, and a
        // repeated id keeps only its last value.
        while(parcel.dataPosition() < end) {
            int header = ParcelReader.readHeader(parcel);
            switch(ParcelReader.getFieldId(header)) {
            case 1:
                operator = ParcelReader.readParcelable(parcel, header, Operator.CREATOR);
                break;
            case 2:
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
            // Any field not present reaches the constructor as 0 or null; for example, a block
            // holding only id 1000 gives a filter with a null operator and a null bundle.
            return new ComparisonFilter<>(versionCode, operator, bundle);
        }
    }

    @Override
    public Object[] newArray(int size) {
        return new ComparisonFilter[size];
    }
}
