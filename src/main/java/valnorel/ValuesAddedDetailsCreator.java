/*
 * Converts ValuesAddedDetails to and from a Parcel as a framed object of six numbered fields. Ids
 * 1 to 4 are the ints WJ, ah, LF and aew, id 5 is the string aeD and id 6 is the int aeE.
 * createFromParcel passes them to the constructor in id order. Both methods must keep the ids and
 * types in step, or the string and the fifth int would be read with the wrong reader.
 */
package valnorel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.drive.realtime.internal.event.ValuesAddedDetails;

public class ValuesAddedDetailsCreator implements Parcelable.Creator {
    /**
     * Fields are written in id order between the header calls. The start position must reach
     * finishObjectHeader so that the reader can find end.
     */
    public static void writeToParcel(ValuesAddedDetails valuesAddedDetails, Parcel parcel) {
        int start = ParcelWriter.beginObjectHeader(parcel);
        ParcelWriter.writeInt(parcel, 1, valuesAddedDetails.WJ);
        ParcelWriter.writeInt(parcel, 2, valuesAddedDetails.ah);
        ParcelWriter.writeInt(parcel, 3, valuesAddedDetails.LF);
        ParcelWriter.writeInt(parcel, 4, valuesAddedDetails.aew);
        ParcelWriter.writeString(parcel, 5, valuesAddedDetails.aeD, false);
        ParcelWriter.writeInt(parcel, 6, valuesAddedDetails.aeE);
        ParcelWriter.finishObjectHeader(parcel, start);
    }

    /**
     * Reads fields until end in any order. Missing ints stay 0 and a missing string stays null; a
     * repeated id keeps the last value.
     */
    @Override
    public Object createFromParcel(Parcel parcel) {
        int fifthInt = 0;
        int end = ParcelReader.readObjectHeader(parcel);
        int fourthInt = 0;
        String stringValue = null;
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
                case 5:
                    stringValue = ParcelReader.readString(parcel, header);
                    break;
                case 6:
                    fifthInt = ParcelReader.readInt(parcel, header);
                    break;
                default:
                    // Unknown ids are skipped, so extra fields do not stop decoding.
                    ParcelReader.skipField(parcel, header);
                    break;
            }
        }
        // Exactly end means the read matched the object's size. A position beyond it, for example
        // 76 with end at 72, throws ParcelReadException.
        if (parcel.dataPosition() == end) {
            return new ValuesAddedDetails(firstInt, secondInt, thirdInt, fourthInt, stringValue, fifthInt);
        }
        throw new ParcelReadException("Overread allowed size end=" + end, parcel);
    }

    @Override
    public Object[] newArray(int size) {
        return new ValuesAddedDetails[size];
    }
}
