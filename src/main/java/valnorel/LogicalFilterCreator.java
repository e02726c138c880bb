/*
 * Converts a LogicalFilter to and from a header-framed Parcel block: WJ under id 1000, the
 * Operator adB under id 1 and the list adO under id 2. The list is read element by element with
 * FilterHolder.CREATOR. Each holder may itself contain logical filters, so decoding nests as
 * deeply as the data does.
 */
package valnorel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.drive.query.internal.FilterHolder;
import com.google.android.gms.drive.query.internal.LogicalFilter;
import com.google.android.gms.drive.query.internal.Operator;

import java.util.ArrayList;

public class LogicalFilterCreator implements Parcelable.Creator {
    public static void write(LogicalFilter filter, Parcel parcel, int flags) {
        int start = ParcelWriter.beginObjectHeader(parcel);
        ParcelWriter.writeInt(parcel, 1000, filter.WJ);
        ParcelWriter.writeParcelable(parcel, 1, filter.adB, flags, false);
        // The list is written as typed elements, so the reader must supply the matching
        // FilterHolder.CREATOR.
        ParcelWriter.writeTypedList(parcel, 2, filter.adO, false);
        ParcelWriter.finishObjectHeader(parcel, start);
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.validateObjectHeader(parcel);
        Operator operator = null;
        int versionCode = 0;
        // Stays null unless id 2 appears; the constructor then gets a null list rather than an
        // empty one.
        ArrayList filters = null;

        while(parcel.dataPosition() < end) {
            int header = ParcelReader.readHeader(parcel);
            switch(ParcelReader.getFieldId(header)) {
            case 1:
                operator = ParcelReader.readParcelable(parcel, header, Operator.CREATOR);
                break;
            case 2:
                filters = ParcelReader.readTypedList(parcel, header, FilterHolder.CREATOR);
                break;
            case 1000:
                versionCode = ParcelReader.readInt(parcel, header);
                break;
            default:
                ParcelReader.skipUnknownField(parcel, header);
            }
        }

        // A nested read that ran past end fails the whole filter.
        if(parcel.dataPosition() != end) {
            throw new ParcelReadException("Overread allowed size end=" + end, parcel);
        } else {
            return new LogicalFilter(versionCode, operator, filters);
        }
    }

    @Override
    public Object[] newArray(int size) {
        return new LogicalFilter[size];
    }
}
