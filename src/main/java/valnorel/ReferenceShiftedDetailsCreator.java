/*
 * Converts ReferenceShiftedDetails to and from a Parcel as a framed object with five numbered
 * fields: an int, two strings and two more ints. writeToParcel writes WJ, aex, aey, aez and aeA
 * under ids 1 to 5 and closes the header with the start position it opened. createFromParcel reads
 * until that header's end, matching each id to the same type.
 */
package valnorel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.drive.realtime.internal.event.ReferenceShiftedDetails;

public class ReferenceShiftedDetailsCreator implements Parcelable.Creator {
    /**
     * The ids chosen here decide which constructor slot each value reaches on read, so changing
     * one means changing the reader's switch too.
     */
    public static void writeToParcel(ReferenceShiftedDetails referenceShiftedDetails, Parcel parcel) {
        int start = ParcelWriter.beginObjectHeader(parcel);
        ParcelWriter.writeInt(parcel, 1, referenceShiftedDetails.WJ);
        ParcelWriter.writeString(parcel, 2, referenceShiftedDetails.aex, false);
        ParcelWriter.writeString(parcel, 3, referenceShiftedDetails.aey, false);
        ParcelWriter.writeInt(parcel, 4, referenceShiftedDetails.aez);
        ParcelWriter.writeInt(parcel, 5, referenceShiftedDetails.aeA);
        ParcelWriter.finishObjectHeader(parcel, start);
    }

    /**
     * Loops over field headers until the header's end position. A field that is absent keeps 0 or
     * null, and a repeated id keeps the last value.
     */
    @Override
    public Object createFromParcel(Parcel parcel) {
        int firstInt = 0;
        String secondString = null;
        int end = ParcelReader.readObjectHeader(parcel);
        int secondInt = 0;
        int thirdInt = 0;
        String firstString = null;
        while (parcel.dataPosition() < end) {
            int header = ParcelReader.readFieldHeader(parcel);
            switch (ParcelReader.getFieldId(header)) {
                case 1:
                    firstInt = ParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    firstString = ParcelReader.readString(parcel, header);
                    break;
                case 3:
                    secondString = ParcelReader.readString(parcel, header);
                    break;
                case 4:
                    secondInt = ParcelReader.readInt(parcel, header);
                    break;
                case 5:
                    thirdInt = ParcelReader.readInt(parcel, header);
                    break;
                default:
                    // Unknown ids are skipped so that extra fields do not break decoding.
                    ParcelReader.skipField(parcel, header);
                    break;
            }
        }
        // The position reaching exactly end confirms a full read. Anything else is past end, and
        // the read is rejected with ParcelReadException.
        if (parcel.dataPosition() == end) {
            return new ReferenceShiftedDetails(firstInt, firstString, secondString, secondInt, thirdInt);
        }
        throw new ParcelReadException("Overread allowed size end=" + end, parcel);
    }

    @Override
    public Object[] newArray(int size) {
        return new ReferenceShiftedDetails[size];
    }
}
