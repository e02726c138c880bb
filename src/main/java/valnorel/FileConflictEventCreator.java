/*
 * Converts FileConflictEvent objects to and from a parcel of seven numbered fields. The writer
 * emits an int, a DriveId, a String, two ParcelFileDescriptors, a MetadataBundle and a String list
 * in id order, passing the caller's flags to the nested parcelables. createFromParcel reads
 * headers until the recorded end position and dispatches on each field id, so the order of fields
 * in the stream does not matter. It skips ids it does not know and returns an event only when
 * reading stops exactly at that end.
 */
package valnorel;

import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.Parcelable;

import com.google.android.gms.drive.DriveId;
import com.google.android.gms.drive.events.FileConflictEvent;
import com.google.android.gms.drive.metadata.internal.MetadataBundle;

import java.util.ArrayList;

public class FileConflictEventCreator implements Parcelable.Creator {
    public static void writeFileConflictEvent(FileConflictEvent fileConflictEvent, Parcel out, int flags) {
        int start = ParcelWriter.beginObject(out);
        ParcelWriter.writeInt(out, 1, fileConflictEvent.WJ);
        ParcelWriter.writeParcelable(out, 2, fileConflictEvent.aaN, flags, false);
        ParcelWriter.writeString(out, 3, fileConflictEvent.abv, false);
        // Fields 4 and 5 are both file descriptors; their ids alone tell them apart when read.
        ParcelWriter.writeParcelable(out, 4, fileConflictEvent.abw, flags, false);
        ParcelWriter.writeParcelable(out, 5, fileConflictEvent.abx, flags, false);
        ParcelWriter.writeParcelable(out, 6, fileConflictEvent.aby, flags, false);
        ParcelWriter.writeStringList(out, 7, fileConflictEvent.abz, false);
        ParcelWriter.endObject(out, start);
    }

    @Override
    public Object createFromParcel(Parcel in) {
        // Missing fields stay null or 0; a parcel without field 7 gives a null list, not an empty
        // one.
        ArrayList<String> arrayList = null;
        int end = ParcelReader.readObjectEnd(in);
        int i = 0;
        MetadataBundle metadataBundle = null;
        ParcelFileDescriptor parcelFileDescriptor = null;
        ParcelFileDescriptor parcelFileDescriptor2 = null;
        String str = null;
        DriveId driveId = null;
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
                    str = ParcelReader.readString(in, header);
                    break;
                case 4:
                    // Field 4 fills parcelFileDescriptor2, which the constructor takes before
                    // parcelFileDescriptor (field 5), so the two descriptors keep their id order.
                    parcelFileDescriptor2 = ParcelReader.readParcelable(in, header, ParcelFileDescriptor.CREATOR);
                    break;
                case 5:
                    parcelFileDescriptor = ParcelReader.readParcelable(in, header, ParcelFileDescriptor.CREATOR);
                    break;
                case 6:
                    // The bundle is decoded with MetadataBundle.CREATOR.
                    metadataBundle = ParcelReader.readParcelable(in, header, MetadataBundle.CREATOR);
                    break;
                case 7:
                    arrayList = ParcelReader.readStringList(in, header);
                    break;
                default:
                    ParcelReader.skipField(in, header);
                    break;
            }
        }
        if (in.dataPosition() == end) {
            // Arguments follow field ids 1 through 7.
            return new FileConflictEvent(i, driveId, str, parcelFileDescriptor2, parcelFileDescriptor, metadataBundle, arrayList);
        }
        // An overread past end throws rather than returning a partial event.
        throw new ParcelReadException("Overread allowed size end=" + end, in);
    }

    @Override
    public Object[] newArray(int size) {
        return new FileConflictEvent[size];
    }
}
