/*
 * Converts a ParcelableEvent to and from a Parcel as a length-framed object of thirteen numbered
 * fields. writeToParcel opens a header, writes each field under its id, then closes the header so
 * that a reader knows where the object ends. createFromParcel reads ids until that end and
 * rebuilds the event. The two methods must agree on every id and type. Field 1 is an int; fields
 * 2, 3, 5 and 6 are strings; field 4 is a boolean; fields 7 to 13 are nested detail objects, each
 * built by its own creator.
 */
package valnorel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.drive.realtime.internal.event.ParcelableEvent;
import com.google.android.gms.drive.realtime.internal.event.ReferenceShiftedDetails;
import com.google.android.gms.drive.realtime.internal.event.TextDeletedDetails;
import com.google.android.gms.drive.realtime.internal.event.TextInsertedDetails;
import com.google.android.gms.drive.realtime.internal.event.ValueChangedDetails;
import com.google.android.gms.drive.realtime.internal.event.ValuesAddedDetails;
import com.google.android.gms.drive.realtime.internal.event.ValuesRemovedDetails;
import com.google.android.gms.drive.realtime.internal.event.ValuesSetDetails;

public class ParcelableEventCreator implements Parcelable.Creator {
    /**
     * Pass the start position from beginObjectHeader to finishObjectHeader after the last field so
     * that the header records the object's size. Fields are written in id order 1 to 13, and flags
     * is passed to each nested parcelable write.
     */
    public static void writeToParcel(ParcelableEvent parcelableEvent, Parcel parcel, int flags) {
        int start = ParcelWriter.beginObjectHeader(parcel);
        ParcelWriter.writeInt(parcel, 1, parcelableEvent.WJ);
        ParcelWriter.writeString(parcel, 2, parcelableEvent.aec, false);
        ParcelWriter.writeString(parcel, 3, parcelableEvent.aed, false);
        ParcelWriter.writeBoolean(parcel, 4, parcelableEvent.aej);
        ParcelWriter.writeString(parcel, 5, parcelableEvent.aeh, false);
        ParcelWriter.writeString(parcel, 6, parcelableEvent.aek, false);
        ParcelWriter.writeParcelable(parcel, 7, parcelableEvent.ael, flags, false);
        ParcelWriter.writeParcelable(parcel, 8, parcelableEvent.aem, flags, false);
        ParcelWriter.writeParcelable(parcel, 9, parcelableEvent.aen, flags, false);
        ParcelWriter.writeParcelable(parcel, 10, parcelableEvent.aeo, flags, false);
        ParcelWriter.writeParcelable(parcel, 11, parcelableEvent.aep, flags, false);
        ParcelWriter.writeParcelable(parcel, 12, parcelableEvent.aeq, flags, false);
        ParcelWriter.writeParcelable(parcel, 13, parcelableEvent.aer, flags, false);
        ParcelWriter.finishObjectHeader(parcel, start);
    }

    /**
     * Reads one field per loop until the parcel reaches the end position taken from the object
     * header. Fields may arrive in any order. A field that never arrives keeps its default of 0,
     * false or null, and a repeated id keeps the last value read.
     */
    @Override
    public Object createFromParcel(Parcel parcel) {
        String secondString = null;
        int firstInt = 0;
        ReferenceShiftedDetails referenceShiftedDetails = null;
        int end = ParcelReader.readObjectHeader(parcel);
        boolean flag = false;
        String fourthString = null;
        String thirdString = null;
        TextInsertedDetails textInsertedDetails = null;
        TextDeletedDetails textDeletedDetails = null;
        ValuesAddedDetails valuesAddedDetails = null;
        ValuesRemovedDetails valuesRemovedDetails = null;
        ValuesSetDetails valuesSetDetails = null;
        ValueChangedDetails valueChangedDetails = null;
        String firstString = null;
        while (parcel.dataPosition() < end) {
            // The header carries the field id that selects the case. The same header is passed to
            // the read call, which uses it to decode that field's payload.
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
                // Ids 7 to 13 each decode a nested object through that type's CREATOR. Several of
                // them may be present at once, because each has its own variable.
                case 7:
                    textInsertedDetails = ParcelReader.readParcelable(parcel, header, TextInsertedDetails.CREATOR);
                    break;
                case 8:
                    textDeletedDetails = ParcelReader.readParcelable(parcel, header, TextDeletedDetails.CREATOR);
                    break;
                case 9:
                    valuesAddedDetails = ParcelReader.readParcelable(parcel, header, ValuesAddedDetails.CREATOR);
                    break;
                case 10:
                    valuesRemovedDetails = ParcelReader.readParcelable(parcel, header, ValuesRemovedDetails.CREATOR);
                    break;
                case 11:
                    valuesSetDetails = ParcelReader.readParcelable(parcel, header, ValuesSetDetails.CREATOR);
                    break;
                case 12:
                    valueChangedDetails = ParcelReader.readParcelable(parcel, header, ValueChangedDetails.CREATOR);
                    break;
                case 13:
                    referenceShiftedDetails = ParcelReader.readParcelable(parcel, header, ReferenceShiftedDetails.CREATOR);
                    break;
                // Unknown ids are skipped rather than rejected, so a parcel that carries extra
                // fields still decodes.
                default:
                    ParcelReader.skipField(parcel, header);
                    break;
            }
        }
        // The loop stops once the position is at or past end, so any value other than end here
        // means a field read past the object. For example, with end at 120, a last field that
        // leaves the position at 124 throws ParcelReadException instead of returning a partial
        // event.
        if (parcel.dataPosition() == end) {
            // Constructor arguments follow field ids 1 to 13 in order.
            return new ParcelableEvent(firstInt, firstString, secondString, flag, thirdString, fourthString, textInsertedDetails, textDeletedDetails, valuesAddedDetails, valuesRemovedDetails, valuesSetDetails, valueChangedDetails, referenceShiftedDetails);
        }
        throw new ParcelReadException("Overread allowed size end=" + end, parcel);
    }

    /**
     * Gives Parcel a typed array of the requested size for array reads. Its entries start as null.
     */
    @Override
    public Object[] newArray(int size) {
        return new ParcelableEvent[size];
    }
}
