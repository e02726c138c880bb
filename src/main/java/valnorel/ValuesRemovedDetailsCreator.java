/*
 * Converts ValuesRemovedDetails to and from a Parcel using the same six-field shape as
 * ValuesAddedDetails. Ids 1 to 4 are the ints WJ, ah, LF and aew, id 5 is the string aeF and id 6
 * is the int aeG. The reader passes the values to the constructor in id order, so the writer and
 * reader must agree on every id and type.
 */
package valnorel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.drive.realtime.internal.event.ValuesRemovedDetails;

public class ValuesRemovedDetailsCreator implements Parcelable.Creator {
    /**
     * Writes each field under its id between beginObjectHeader and finishObjectHeader. The
     * returned start position links the two calls.
     */
    public static void writeToParcel(ValuesRemovedDetails valuesRemovedDetails, Parcel parcel) {
        int start = ParcelWriter.beginObjectHeader(parcel);
        ParcelWriter.writeInt(parcel, 1, valuesRemovedDetails.WJ);
        ParcelWriter.writeInt(parcel, 2, valuesRemovedDetails.ah);
        ParcelWriter.writeInt(parcel, 3, valuesRemovedDetails.LF);
        ParcelWriter.writeInt(parcel, 4, valuesRemovedDetails.aew);
        ParcelWriter.writeString(parcel, 5, valuesRemovedDetails.aeF, false);
        ParcelWriter.writeInt(parcel, 6, valuesRemovedDetails.aeG);
        ParcelWriter.finishObjectHeader(parcel, start);
    }

    /**
     * Reads until the header's end position. Absent ints default to 0 and an absent string to
     * null; duplicate ids overwrite earlier values.
     */
    @Override
    public Object createFromParcel(Parcel parcel) {
        int fifthInt = 0;
        int end = ParcelReader.readObjectHeader(parcel);
        int fourthInt = 0;
        int thirdInt = 0;
        int secondInt = 0;
        String stringValue = null;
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
                case 5:
                    stringValue = ParcelReader.readString(parcel, header);
                    break;
                case 6:
                    fifthInt = ParcelReader.readInt(parcel, header);
                    break;
                default:
                    // Unknown ids are skipped, so parcels that carry extra fields still decode.
                    ParcelReader.skipField(parcel, header);
                    break;
            }
        }
        // After the loop the position is at or past end. Past end means a field overran the
        // object, and ParcelReadException is thrown instead of returning a value.
        if (parcel.dataPosition() == end) {
            return new ValuesRemovedDetails(firstInt, secondInt, thirdInt, fourthInt, stringValue, fifthInt);
        }
        throw new ParcelReadException("Overread allowed size end=" + end, parcel);
    }

    @Override
    public Object[] newArray(int size) {
        return new ValuesRemovedDetails[size];
    }
}
