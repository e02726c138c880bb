/*
 * Converts a ParcelableEventList to and from a Parcel using a framed object with five numbered
 * fields. The fields are an int, a typed array of ParcelableEvent, a DataHolder, a boolean and a
 * typed array of ParcelableObjectChangedEvent. Ids 1 to 5 must mean the same thing in
 * writeToParcel and createFromParcel, because the reader picks each decoder by id alone.
 */
package valnorel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.drive.realtime.internal.event.ParcelableEvent;
import com.google.android.gms.drive.realtime.internal.event.ParcelableEventList;
import com.google.android.gms.drive.realtime.internal.event.ParcelableObjectChangedEvent;

public class ParcelableEventListCreator implements Parcelable.Creator {
    public static void writeToParcel(ParcelableEventList parcelableEventList, Parcel parcel, int flags) {
        int start = ParcelWriter.beginObjectHeader(parcel);
        ParcelWriter.writeInt(parcel, 1, parcelableEventList.WJ);
        // Ids 2 and 5 hold typed arrays. The reader rebuilds their elements with
        // ParcelableEvent.CREATOR and ParcelableObjectChangedEvent.CREATOR.
        ParcelWriter.writeTypedArray(parcel, 2, parcelableEventList.aes, flags);
        ParcelWriter.writeParcelable(parcel, 3, parcelableEventList.aet, flags, false);
        ParcelWriter.writeBoolean(parcel, 4, parcelableEventList.aeu);
        ParcelWriter.writeTypedArray(parcel, 5, parcelableEventList.aev, flags);
        ParcelWriter.finishObjectHeader(parcel, start);
    }

    /**
     * Walks the fields until the end position from the header. Missing arrays and a missing
     * DataHolder stay null, the boolean stays false and the int stays 0. A repeated id keeps its
     * last value.
     */
    @Override
    public Object createFromParcel(Parcel parcel) {
        boolean flag = false;
        ParcelableObjectChangedEvent[] objectChangedEvents = null;
        int end = ParcelReader.readObjectHeader(parcel);
        ParcelableEvent[] events = null;
        DataHolder dataHolder = null;
        int firstInt = 0;
        while (parcel.dataPosition() < end) {
            int header = ParcelReader.readFieldHeader(parcel);
            switch (ParcelReader.getFieldId(header)) {
                case 1:
                    firstInt = ParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    events = ParcelReader.readTypedArray(parcel, header, ParcelableEvent.CREATOR);
                    break;
                case 3:
                    dataHolder = ParcelReader.readParcelable(parcel, header, DataHolder.CREATOR);
                    break;
                case 4:
                    flag = ParcelReader.readBoolean(parcel, header);
                    break;
                case 5:
                    objectChangedEvents = ParcelReader.readTypedArray(parcel, header, ParcelableObjectChangedEvent.CREATOR);
                    break;
                default:
                    // Unrecognized ids are skipped so that extra fields do not stop decoding.
                    ParcelReader.skipField(parcel, header);
                    break;
            }
        }
        // The loop exits only at or past end, so a position past end means a field overran the
        // object, and reading fails with ParcelReadException.
        if (parcel.dataPosition() == end) {
            return new ParcelableEventList(firstInt, events, dataHolder, flag, objectChangedEvents);
        }
        throw new ParcelReadException("Overread allowed size end=" + end, parcel);
    }

    @Override
    public Object[] newArray(int size) {
        return new ParcelableEventList[size];
    }
}
