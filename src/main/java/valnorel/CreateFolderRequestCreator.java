/*
 * Writes and reads a CreateFolderRequest as a tagged-field object: id 1 an int, id 2 a drive id
 * and id 3 a metadata bundle. createFromParcel matches fields by id rather than by order, so the
 * same three ids must appear in write and in the reader's cases.
 */
package valnorel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.drive.DriveId;
import com.google.android.gms.drive.internal.CreateFolderRequest;
import com.google.android.gms.drive.metadata.internal.MetadataBundle;

public class CreateFolderRequestCreator implements Parcelable.Creator {
    public static void write(CreateFolderRequest object, Parcel dest, int flags) {
        int begin = ParcelWriter.beginObject(dest);
        ParcelWriter.writeInt(dest, 1, object.WJ);
        ParcelWriter.writeParcelable(dest, 2, object.abR, flags, false);
        ParcelWriter.writeParcelable(dest, 3, object.abN, flags, false);
        ParcelWriter.endObject(dest, begin);
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        // Object end within the parcel; the loop never reads headers past it.
        int size = ParcelReader.readObjectEnd(parcel);
        MetadataBundle metadataBundle = null;
        int i = 0;
        // Left null if id 2 is absent, and the request is then built with a null drive id.
        DriveId driveId = null;
        while (parcel.dataPosition() < size) {
            int header = ParcelReader.readFieldHeader(parcel);
            switch (ParcelReader.getFieldId(header)) {
                case 1:
                    i = ParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    driveId = ParcelReader.readParcelable(parcel, header, DriveId.CREATOR);
                    break;
                case 3:
                    metadataBundle = ParcelReader.readParcelable(parcel, header, MetadataBundle.CREATOR);
                    break;
                default:
                    ParcelReader.skipField(parcel, header);
                    break;
            }
        }
        // Finishing past the end means the last field claimed more bytes than the object holds, so
        // reading fails.
        if (parcel.dataPosition() == size) {
            return new CreateFolderRequest(i, driveId, metadataBundle);
        }
        throw new ParcelReadException("Overread allowed size end=" + size, parcel);
    }

    @Override
    public Object[] newArray(int size) {
        return new CreateFolderRequest[size];
    }
}
