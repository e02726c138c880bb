/*
 * Writes and reads a CreateFileRequest as a tagged-field object with seven fields, ids 1 to 7: an
 * int, a drive id, a metadata bundle, the contents, an Integer object, a boolean and a string.
 * createFromParcel reads headers until the object's end, keeps each known id in a local, and
 * builds the request with the locals in id order.
 */
package valnorel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.drive.Contents;
import com.google.android.gms.drive.DriveId;
import com.google.android.gms.drive.internal.CreateFileRequest;
import com.google.android.gms.drive.metadata.internal.MetadataBundle;

public class CreateFileRequestCreator implements Parcelable.Creator {
    public static void write(CreateFileRequest object, Parcel dest, int flags) {
        int begin = ParcelWriter.beginObject(dest);
        ParcelWriter.writeInt(dest, 1, object.WJ);
        ParcelWriter.writeParcelable(dest, 2, object.abR, flags, false);
        ParcelWriter.writeParcelable(dest, 3, object.abN, flags, false);
        // Nested parcelables are written with the same flags that were passed to write.
        ParcelWriter.writeParcelable(dest, 4, object.abJ, flags, false);
        ParcelWriter.writeInteger(dest, 5, object.abQ);
        ParcelWriter.writeBoolean(dest, 6, object.abS);
        ParcelWriter.writeString(dest, 7, object.abL, false);
        ParcelWriter.endObject(dest, begin);
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        // Defaults stand in for fields the parcel lacks: false, null or 0, with num staying null
        // rather than 0.
        boolean z = false;
        int size = ParcelReader.readObjectEnd(parcel);
        String str = null;
        Integer num = null;
        Contents contents = null;
        MetadataBundle metadataBundle = null;
        DriveId driveId = null;
        int i = 0;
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
                case 4:
                    contents = ParcelReader.readParcelable(parcel, header, Contents.CREATOR);
                    break;
                case 5:
                    num = ParcelReader.readIntegerObject(parcel, header);
                    break;
                case 6:
                    z = ParcelReader.readBoolean(parcel, header);
                    break;
                case 7:
                    str = ParcelReader.readString(parcel, header);
                    break;
                default:
                    // Skipping unknown ids lets this reader accept parcels with more fields than
                    // it handles.
                    ParcelReader.skipField(parcel, header);
                    break;
            }
        }
        // Ending exactly at the object's end confirms every field fit; going past it throws
        // ParcelReadException naming the end.
        if (parcel.dataPosition() == size) {
            return new CreateFileRequest(i, driveId, metadataBundle, contents, num, z, str);
        }
        throw new ParcelReadException("Overread allowed size end=" + size, parcel);
    }

    @Override
    public Object[] newArray(int size) {
        return new CreateFileRequest[size];
    }
}
