/*
 * Writes and reads a CloseContentsAndUpdateMetadataRequest as a tagged-field object. write frames
 * six fields with ids 1 to 6 between beginObject and endObject. createFromParcel walks field
 * headers up to the object's end, stores each known id in a local and rebuilds the request from
 * them. The ids in write and in the reader's cases must stay paired, since each value is matched
 * only by its id and not by its position.
 */
package valnorel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.drive.Contents;
import com.google.android.gms.drive.DriveId;
import com.google.android.gms.drive.internal.CloseContentsAndUpdateMetadataRequest;
import com.google.android.gms.drive.metadata.internal.MetadataBundle;

public class CloseContentsAndUpdateMetadataRequestCreator implements Parcelable.Creator {
    public static void write(CloseContentsAndUpdateMetadataRequest object, Parcel dest, int flags) {
        int begin = ParcelWriter.beginObject(dest);
        ParcelWriter.writeInt(dest, 1, object.WJ);
        ParcelWriter.writeParcelable(dest, 2, object.abH, flags, false);
        ParcelWriter.writeParcelable(dest, 3, object.abI, flags, false);
        ParcelWriter.writeParcelable(dest, 4, object.abJ, flags, false);
        ParcelWriter.writeBoolean(dest, 5, object.abK);
        ParcelWriter.writeString(dest, 6, object.abL, false);
        ParcelWriter.endObject(dest, begin);
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        String str = null;
        boolean z = false;
        // readObjectEnd yields the absolute end position of this object, so the loop stops at its
        // boundary rather than at the parcel's end.
        int size = ParcelReader.readObjectEnd(parcel);
        int i = 0;
        // Fields that never appear keep these defaults: 0, null or false.
        Contents contents = null;
        MetadataBundle metadataBundle = null;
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
                case 4:
                    contents = ParcelReader.readParcelable(parcel, header, Contents.CREATOR);
                    break;
                case 5:
                    z = ParcelReader.readBoolean(parcel, header);
                    break;
                case 6:
                    str = ParcelReader.readString(parcel, header);
                    break;
                default:
                    // Unknown ids are skipped, so a parcel carrying extra fields still reads.
                    ParcelReader.skipField(parcel, header);
                    break;
            }
        }
        // Landing past the end means a field's length overran the object, so the read fails
        // instead of returning a partial request.
        if (parcel.dataPosition() == size) {
            return new CloseContentsAndUpdateMetadataRequest(i, driveId, metadataBundle, contents, z, str);
        }
        throw new ParcelReadException("Overread allowed size end=" + size, parcel);
    }

    @Override
    public Object[] newArray(int size) {
        return new CloseContentsAndUpdateMetadataRequest[size];
    }
}
