/*
 * Converts ValueChangedDetails to and from a Parcel as a framed object of two int fields, WJ under
 * id 1 and aeC under id 2. The reader passes them to the constructor in that order.
 */
package valnorel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.drive.realtime.internal.event.ValueChangedDetails;

public class ValueChangedDetailsCreator implements Parcelable.Creator {
    /**
     * The start position from beginObjectHeader is handed to finishObjectHeader so that the header
     * records the object's length.
     */
    public static void writeToParcel(ValueChangedDetails valueChangedDetails, Parcel parcel) {
        int start = ParcelWriter.beginObjectHeader(parcel);
        ParcelWriter.writeInt(parcel, 1, valueChangedDetails.WJ);
        ParcelWriter.writeInt(parcel, 2, valueChangedDetails.aeC);
        ParcelWriter.finishObjectHeader(parcel, start);
    }

    /**
     * Reads until the end position taken from the header. Either int stays 0 if its id is absent,
     * and a repeated id keeps its last value.
     */
    @Override
    public Object createFromParcel(Parcel parcel) {
        int secondInt = 0;
        int end = ParcelReader.readObjectHeader(parcel);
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
                default:
                    // Unknown ids are skipped.
                    ParcelReader.skipField(parcel, header);
                    break;
            }
        }
        // A position past end means a field overran the object, so ParcelReadException is thrown
        // instead of returning a value.
        if (parcel.dataPosition() == end) {
            return new ValueChangedDetails(firstInt, secondInt);
        }
        throw new ParcelReadException("Overread allowed size end=" + end, parcel);
    }

    @Override
    public Object[] newArray(int size) {
        return new ValueChangedDetails[size];
    }
}
