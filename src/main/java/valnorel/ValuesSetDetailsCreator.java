/*
 * Converts ValuesSetDetails to and from a Parcel as a framed object of four int fields: WJ, ah, LF
 * and aew under ids 1 to 4. These are the same ids and types as the first four fields of
 * ValuesAddedDetails and ValuesRemovedDetails. The reader passes the values to the constructor in
 * id order.
 */
package valnorel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.drive.realtime.internal.event.ValuesSetDetails;

public class ValuesSetDetailsCreator implements Parcelable.Creator {
    /**
     * The start position from beginObjectHeader must be passed to finishObjectHeader so that the
     * header records the object's size.
     */
    public static void writeToParcel(ValuesSetDetails valuesSetDetails, Parcel parcel) {
        int start = ParcelWriter.beginObjectHeader(parcel);
        ParcelWriter.writeInt(parcel, 1, valuesSetDetails.WJ);
        ParcelWriter.writeInt(parcel, 2, valuesSetDetails.ah);
        ParcelWriter.writeInt(parcel, 3, valuesSetDetails.LF);
        ParcelWriter.writeInt(parcel, 4, valuesSetDetails.aew);
        ParcelWriter.finishObjectHeader(parcel, start);
    }

    /**
     * Reads ints until end. A missing id leaves 0 and a repeated id keeps the last value.
     */
    @Override
    public Object createFromParcel(Parcel parcel) {
        int fourthInt = 0;
        int end = ParcelReader.readObjectHeader(parcel);
        int thirdInt = 0;
        int secondInt = 0;
        int firstInt = 0;
        while (parcel.dataPosition() < end) {
            int header = ParcelReader.readFieldHeader(parcel);
            switch (ParcelReader.getFieldId(header)) {
                case 1:
                    firstInt = ParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    secondInt = ParcelReader.readInt(parcel, header);
                    break;
                case 3:
                    thirdInt = ParcelReader.readInt(parcel, header);
                    break;
                case 4:
                    fourthInt = ParcelReader.readInt(parcel, header);
                    break;
                default:
                    // Unknown ids are skipped, so extra fields are tolerated.
                    ParcelReader.skipField(parcel, header);
                    break;
            }
        }
        // Returning only at exactly end rejects a read that ran past the object. For example, with
        // end at 56, a position of 60 throws ParcelReadException.
        if (parcel.dataPosition() == end) {
            return new ValuesSetDetails(firstInt, secondInt, thirdInt, fourthInt);
        }
        throw new ParcelReadException("Overread allowed size end=" + end, parcel);
    }

    @Override
    public Object[] newArray(int size) {
        return new ValuesSetDetails[size];
    }
}
