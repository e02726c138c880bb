/*
 * Converts Contents objects to and from a parcel of seven numbered fields. The static writer emits
 * an int, a ParcelFileDescriptor, two ints, a DriveId, a String and a boolean in id order, passing
 * the caller's flags to the nested parcelables. createFromParcel reads headers until the recorded
 * end, dispatches on each field id so order does not matter, and skips ids it does not know. It
 * returns a Contents only when reading stops exactly at that end.
 */
package valnorel;

import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.Parcelable;

import com.google.android.gms.drive.Contents;
import com.google.android.gms.drive.DriveId;

public class ContentsCreator implements Parcelable.Creator {
    public static void writeContents(Contents contents, Parcel out, int flags) {
        int start = ParcelWriter.beginObject(out);
        ParcelWriter.writeInt(out, 1, contents.WJ);
        // Field 2 carries the file descriptor and field 5 the DriveId; the reader expects these
        // exact ids.
        ParcelWriter.writeParcelable(out, 2, contents.aaz, flags, false);
        ParcelWriter.writeInt(out, 3, contents.aaL);
        ParcelWriter.writeInt(out, 4, contents.aaM);
        ParcelWriter.writeParcelable(out, 5, contents.aaN, flags, false);
        ParcelWriter.writeString(out, 6, contents.aaO, false);
        ParcelWriter.writeBoolean(out, 7, contents.aaP);
        ParcelWriter.endObject(out, start);
    }

    @Override
    public Object createFromParcel(Parcel in) {
        // Missing fields keep these defaults: null string, false boolean, zero ints and null
        // parcelables.
        String str = null;
        boolean z = false;
        int end = ParcelReader.readObjectEnd(in);
        DriveId driveId = null;
        int i = 0;
        int i2 = 0;
        ParcelFileDescriptor parcelFileDescriptor = null;
        int i3 = 0;
        while (in.dataPosition() < end) {
            int header = ParcelReader.readFieldHeader(in);
            switch (ParcelReader.getFieldId(header)) {
                case 1:
                    // Field 1 goes to i3, field 3 to i2 and field 4 to i; the constructor call
                    // restores id order.
                    i3 = ParcelReader.readInt(in, header);
                    break;
                case 2:
                    parcelFileDescriptor = ParcelReader.readParcelable(in, header, ParcelFileDescriptor.CREATOR);
                    break;
                case 3:
                    i2 = ParcelReader.readInt(in, header);
                    break;
                case 4:
                    i = ParcelReader.readInt(in, header);
                    break;
                case 5:
                    driveId = ParcelReader.readParcelable(in, header, DriveId.CREATOR);
                    break;
                case 6:
                    str = ParcelReader.readString(in, header);
                    break;
                case 7:
                    z = ParcelReader.readBoolean(in, header);
                    break;
                default:
                    ParcelReader.skipField(in, header);
                    break;
            }
        }
        if (in.dataPosition() == end) {
            // Arguments follow field ids 1 through 7, so a parcel with fields (1, fd, 3, 4, id,
            // "s", true) reads back with the same values in the same positions.
            return new Contents(i3, parcelFileDescriptor, i2, i, driveId, str, z);
        }
        // An overread past end throws instead of returning a partially read object.
        throw new ParcelReadException("Overread allowed size end=" + end, in);
    }

    @Override
    public Object[] newArray(int size) {
        return new Contents[size];
    }
}
