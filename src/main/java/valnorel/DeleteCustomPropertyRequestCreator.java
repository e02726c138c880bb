/*
 * Writes and reads a DeleteCustomPropertyRequest as a tagged-field object: id 1 an int, id 2 a
 * drive id and id 3 a custom property key, both of them nested parcelables. createFromParcel
 * gathers fields by id up to the object's end, then builds the request.
 */
package valnorel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.drive.DriveId;
import com.google.android.gms.drive.internal.DeleteCustomPropertyRequest;
import com.google.android.gms.drive.metadata.CustomPropertyKey;

public class DeleteCustomPropertyRequestCreator implements Parcelable.Creator {
    public static void write(DeleteCustomPropertyRequest object, Parcel dest, int flags) {
        int begin = ParcelWriter.beginObject(dest);
        ParcelWriter.writeInt(dest, 1, object.WJ);
        ParcelWriter.writeParcelable(dest, 2, object.aaN, flags, false);
        ParcelWriter.writeParcelable(dest, 3, object.abT, flags, false);
        ParcelWriter.endObject(dest, begin);
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        // End position of this object; headers are read only while the position is below it.
        int size = ParcelReader.readObjectEnd(parcel);
        int i = 0;
        DriveId driveId = null;
        // Stays null if the parcel lacks id 3.
        CustomPropertyKey customPropertyKey = null;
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
                    customPropertyKey = ParcelReader.readParcelable(parcel, header, CustomPropertyKey.CREATOR);
                    break;
                default:
                    // Unknown ids are skipped, so parcels with extra fields still read.
                    ParcelReader.skipField(parcel, header);
                    break;
            }
        }
        // Overrunning the end throws ParcelReadException instead of returning a request built from
        // partial data.
        if (parcel.dataPosition() == size) {
            return new DeleteCustomPropertyRequest(i, driveId, customPropertyKey);
        }
        throw new ParcelReadException("Overread allowed size end=" + size, parcel);
    }

    @Override
    public Object[] newArray(int size) {
        return new DeleteCustomPropertyRequest[size];
    }
}
