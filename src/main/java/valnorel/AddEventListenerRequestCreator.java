/*
 * Converts AddEventListenerRequest objects to and from a parcel of numbered fields. The static
 * writer emits four fields between beginObject and endObject: an int, a DriveId, a second int and
 * a PendingIntent. createFromParcel reads headers until the recorded end position and dispatches
 * on each field id, so the order of fields in the stream does not matter.
 */
package valnorel;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.drive.DriveId;
import com.google.android.gms.drive.internal.AddEventListenerRequest;

public class AddEventListenerRequestCreator implements Parcelable.Creator {
    public static void writeAddEventListenerRequest(AddEventListenerRequest addEventListenerRequest, Parcel out, int flags) {
        int start = ParcelWriter.beginObject(out);
        ParcelWriter.writeInt(out, 1, addEventListenerRequest.WJ);
        // Nested parcelables receive the caller's flags unchanged.
        ParcelWriter.writeParcelable(out, 2, addEventListenerRequest.aaN, flags, false);
        ParcelWriter.writeInt(out, 3, addEventListenerRequest.abD);
        ParcelWriter.writeParcelable(out, 4, addEventListenerRequest.abE, flags, false);
        ParcelWriter.endObject(out, start);
    }

    @Override
    public Object createFromParcel(Parcel in) {
        int end = ParcelReader.readObjectEnd(in);
        // Fields missing from the parcel keep these defaults; a parcel holding only fields 1 and 2
        // yields a request whose second int is 0 and whose PendingIntent is null.
        int i = 0;
        DriveId driveId = null;
        int i2 = 0;
        PendingIntent pendingIntent = null;
        while (in.dataPosition() < end) {
            int header = ParcelReader.readFieldHeader(in);
            switch (ParcelReader.getFieldId(header)) {
                case 1:
                    i = ParcelReader.readInt(in, header);
                    break;
                case 2:
                    driveId = ParcelReader.readParcelable(in, header, DriveId.CREATOR);
                    break;
                case 3:
                    i2 = ParcelReader.readInt(in, header);
                    break;
                case 4:
                    pendingIntent = ParcelReader.readParcelable(in, header, PendingIntent.CREATOR);
                    break;
                default:
                    // Unrecognized field ids go to skipField instead of failing, so a parcel with
                    // extra fields still reads.
                    ParcelReader.skipField(in, header);
                    break;
            }
        }
        // Only an exact stop at end is accepted; if the last field read went past end,
        // ParcelReadException is thrown instead of returning a request.
        if (in.dataPosition() == end) {
            return new AddEventListenerRequest(i, driveId, i2, pendingIntent);
        }
        throw new ParcelReadException("Overread allowed size end=" + end, in);
    }

    @Override
    public Object[] newArray(int size) {
        return new AddEventListenerRequest[size];
    }
}
