/*
 * Converts a NotFilter to and from a header-framed Parcel block with WJ under id 1000 and a single
 * nested FilterHolder adP under id 1. Reading id 1 runs FilterHolder.CREATOR, which may in turn
 * hold another NotFilter, so the read recurses as deep as the data nests.
 */
package valnorel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.drive.query.internal.FilterHolder;
import com.google.android.gms.drive.query.internal.NotFilter;

public class NotFilterCreator implements Parcelable.Creator {
    public static void write(NotFilter filter, Parcel parcel, int flags) {
        int start = ParcelWriter.beginObjectHeader(parcel);
        ParcelWriter.writeInt(parcel, 1000, filter.WJ);
        // Flags are passed on to the nested holder's own write.
        ParcelWriter.writeParcelable(parcel, 1, filter.adP, flags, false);
        ParcelWriter.finishObjectHeader(parcel, start);
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.validateObjectHeader(parcel);
        int versionCode = 0;
        FilterHolder holder = null;

        // Fields are taken by id, in any order, until end.
        while(parcel.dataPosition() < end) {
            int header = ParcelReader.readHeader(parcel);
            switch(ParcelReader.getFieldId(header)) {
            case 1:
                holder = ParcelReader.readParcelable(parcel, header, FilterHolder.CREATOR);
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
            // Without id 1 the NotFilter is built around a null holder.
            return new NotFilter(versionCode, holder);
        }
    }

    @Override
    public Object[] newArray(int size) {
        return new NotFilter[size];
    }
}
