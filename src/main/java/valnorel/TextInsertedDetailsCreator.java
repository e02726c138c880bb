/*
 * Converts TextInsertedDetails to and from a Parcel using the same three-int layout as
 * TextDeletedDetails. Ids 1, 2 and 3 carry WJ, ah and aeB. writeToParcel and createFromParcel must
 * keep the ids matched.
 */
package valnorel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.drive.realtime.internal.event.TextInsertedDetails;

public class TextInsertedDetailsCreator implements Parcelable.Creator {
    /**
     * Writes the fields in id order between beginObjectHeader and finishObjectHeader. The start
     * position returned by the first call must be passed to the second.
     */
    public static void writeToParcel(TextInsertedDetails textInsertedDetails, Parcel parcel) {
        int start = ParcelWriter.beginObjectHeader(parcel);
        ParcelWriter.writeInt(parcel, 1, textInsertedDetails.WJ);
        ParcelWriter.writeInt(parcel, 2, textInsertedDetails.ah);
        ParcelWriter.writeInt(parcel, 3, textInsertedDetails.aeB);
        ParcelWriter.finishObjectHeader(parcel, start);
    }

    /**
     * Reads ints until the object's end position. A missing id leaves its int at 0, and a
     * duplicate id keeps the last value read.
     */
    @Override
    public Object createFromParcel(Parcel parcel) {
        int thirdInt = 0;
        int end = ParcelReader.readObjectHeader(parcel);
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
                default:
                    // Unknown ids are skipped rather than treated as errors.
                    ParcelReader.skipField(parcel, header);
                    break;
            }
        }
        // Returning only when the position equals end ensures that no field read beyond the
        // object. An overrun throws ParcelReadException.
        if (parcel.dataPosition() == end) {
            return new TextInsertedDetails(firstInt, secondInt, thirdInt);
        }
        throw new ParcelReadException("Overread allowed size end=" + end, parcel);
    }

    @Override
    public Object[] newArray(int size) {
        return new TextInsertedDetails[size];
    }
}
