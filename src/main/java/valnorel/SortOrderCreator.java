/*
 * Converts a SortOrder to and from a header-framed Parcel block with WJ under id 1000 and the list
 * adt under id 1. The list holds FieldWithSortOrder entries, written as typed elements and read
 * back with FieldWithSortOrder.CREATOR.
 */
package valnorel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.drive.query.SortOrder;
import com.google.android.gms.drive.query.internal.FieldWithSortOrder;

import java.util.ArrayList;

public class SortOrderCreator implements Parcelable.Creator {
    public static void write(SortOrder order, Parcel parcel) {
        int start = ParcelWriter.beginObjectHeader(parcel);
        ParcelWriter.writeInt(parcel, 1000, order.WJ);
        ParcelWriter.writeTypedList(parcel, 1, order.adt, false);
        ParcelWriter.finishObjectHeader(parcel, start);
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.validateObjectHeader(parcel);
        int versionCode = 0;
        ArrayList fields = null;

        // Reads by id until end, skipping unknown ids.
        while(parcel.dataPosition() < end) {
            int header = ParcelReader.readHeader(parcel);
            switch(ParcelReader.getFieldId(header)) {
            case 1:
                fields = ParcelReader.readTypedList(parcel, header, FieldWithSortOrder.CREATOR);
                break;
            case 1000:
                versionCode = ParcelReader.readInt(parcel, header);
                break;
            default:
                ParcelReader.skipUnknownField(parcel, header);
            }
        }

        // An overrun past end fails the read.
        if(parcel.dataPosition() != end) {
            throw new ParcelReadException("Overread allowed size end=" + end, parcel);
        } else {
            // If id 1 never appears, fields is null, not an empty list, when handed to the
            // constructor.
            return new SortOrder(versionCode, fields);
        }
    }

    @Override
    public Object[] newArray(int size) {
        return new SortOrder[size];
    }
}
