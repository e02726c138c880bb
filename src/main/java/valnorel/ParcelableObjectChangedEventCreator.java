/*
 * Converts a ParcelableObjectChangedEvent to and from a Parcel as a framed object of eight
 * numbered fields. Ids 1 to 6 write the same fields with the same types as the first six ids of
 * ParcelableEvent: WJ, aec, aed, aej, aeh and aek. Ids 7 and 8 carry the ints LF and aew.
 * writeToParcel and createFromParcel must keep these ids and types in step, or values land in the
 * wrong constructor slot.
 */
package valnorel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.drive.realtime.internal.event.ParcelableObjectChangedEvent;

public class ParcelableObjectChangedEventCreator implements Parcelable.Creator {
    /**
     * Takes no flags argument, because every field written here is an int, a boolean or a string.
     */
    public static void writeToParcel(ParcelableObjectChangedEvent parcelableObjectChangedEvent, Parcel parcel) {
        int start = ParcelWriter.beginObjectHeader(parcel);
        ParcelWriter.writeInt(parcel, 1, parcelableObjectChangedEvent.WJ);
        ParcelWriter.writeString(parcel, 2, parcelableObjectChangedEvent.aec, false);
        ParcelWriter.writeString(parcel, 3, parcelableObjectChangedEvent.aed, false);
        ParcelWriter.writeBoolean(parcel, 4, parcelableObjectChangedEvent.aej);
        ParcelWriter.writeString(parcel, 5, parcelableObjectChangedEvent.aeh, false);
        ParcelWriter.writeString(parcel, 6, parcelableObjectChangedEvent.aek, false);
        // LF and aew go under ids 7 and 8. The reader passes them to the constructor as secondInt
        // and thirdInt.
        ParcelWriter.writeInt(parcel, 7, parcelableObjectChangedEvent.LF);
        ParcelWriter.writeInt(parcel, 8, parcelableObjectChangedEvent.aew);
        ParcelWriter.finishObjectHeader(parcel, start);
    }

    /**
     * Reads fields until the header's end position, in whatever order they arrive. Absent strings
     * stay null, absent ints 0 and the boolean false; a repeated id overwrites the earlier value.
     */
    @Override
    public Object createFromParcel(Parcel parcel) {
        String secondString = null;
        int thirdInt = 0;
        int end = ParcelReader.readObjectHeader(parcel);
        int firstInt = 0;
        String firstString = null;
        boolean flag = false;
        String fourthString = null;
        String thirdString = null;
        int secondInt = 0;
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
                    flag = ParcelReader.readBoolean(parcel, header);
                    break;
                case 5:
                    thirdString = ParcelReader.readString(parcel, header);
                    break;
                case 6:
                    fourthString = ParcelReader.readString(parcel, header);
                    break;
                case 7:
                    secondInt = ParcelReader.readInt(parcel, header);
                    break;
                case 8:
                    thirdInt = ParcelReader.readInt(parcel, header);
                    break;
                default:
                    // Unknown ids are skipped, so a parcel with additional fields still decodes.
                    ParcelReader.skipField(parcel, header);
                    break;
            }
        }
        // Stopping exactly at end confirms that the fields filled the object. If a field moved the
        // position past end, for example to 88 when end is 80, ParcelReadException is thrown
        // instead.
        if (parcel.dataPosition() == end) {
            // Arguments follow field ids 1 to 8 in order.
            return new ParcelableObjectChangedEvent(firstInt, firstString, secondString, flag, thirdString, fourthString, secondInt, thirdInt);
        }
        throw new ParcelReadException("Overread allowed size end=" + end, parcel);
    }

    @Override
    public Object[] newArray(int size) {
        return new ParcelableObjectChangedEvent[size];
    }
}
