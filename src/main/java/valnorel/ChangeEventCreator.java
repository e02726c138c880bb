/*
 * Converts ChangeEvent objects to and from a parcel of three numbered fields: an int, a DriveId
 * and a second int. Reading loops over field headers up to the recorded end and skips unknown ids.
 * It returns an event only when the read stops exactly at that end.
 */
package valnorel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.drive.DriveId;
import com.google.android.gms.drive.events.ChangeEvent;

public class ChangeEventCreator implements Parcelable.Creator {
    public static void writeChangeEvent(ChangeEvent changeEvent, Parcel out, int flags) {
        int start = ParcelWriter.beginObject(out);
        // The writer takes no ordering freedom: ids 1, 2 and 3 must match the cases in
        // createFromParcel.
        ParcelWriter.writeInt(out, 1, changeEvent.WJ);
        ParcelWriter.writeParcelable(out, 2, changeEvent.aaN, flags, false);
        ParcelWriter.writeInt(out, 3, changeEvent.abs);
        ParcelWriter.endObject(out, start);
    }

    @Override
    public Object createFromParcel(Parcel in) {
        int end = ParcelReader.readObjectEnd(in);
        int i = 0;
        DriveId driveId = null;
        int i2 = 0;
        while (in.dataPosition() < end) {
            int header = ParcelReader.readFieldHeader(in);
            switch (ParcelReader.getFieldId(header)) {
                case 1:
                    // Field 1 lands in i2 and field 3 in i; the constructor takes i2 first, so an
                    // event written as (5, id, 9) reads back as (5, id, 9).
                    i2 = ParcelReader.readInt(in, header);
                    break;
                case 2:
                    driveId = ParcelReader.readParcelable(in, header, DriveId.CREATOR);
                    break;
                case 3:
                    i = ParcelReader.readInt(in, header);
                    break;
                default:
                    ParcelReader.skipField(in, header);
                    break;
            }
        }
        // Reading past end throws rather than returning a partial event.
        if (in.dataPosition() == end) {
            return new ChangeEvent(i2, driveId, i);
        }
        throw new ParcelReadException("Overread allowed size end=" + end, in);
    }

    @Override
    public Object[] newArray(int size) {
        return new ChangeEvent[size];
    }
}
