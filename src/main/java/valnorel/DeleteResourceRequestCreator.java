/*
 * Writes and reads a DeleteResourceRequest as a tagged-field object with two fields, id 1 an int
 * and id 2 a drive id, read back by id up to the object's end.
 */
package valnorel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.drive.DriveId;
import com.google.android.gms.drive.internal.DeleteResourceRequest;

public class DeleteResourceRequestCreator implements Parcelable.Creator {
    public static void write(DeleteResourceRequest object, Parcel dest, int flags) {
        int begin = ParcelWriter.beginObject(dest);
        ParcelWriter.writeInt(dest, 1, object.WJ);
        ParcelWriter.writeParcelable(dest, 2, object.abH, flags, false);
        ParcelWriter.endObject(dest, begin);
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        int size = ParcelReader.readObjectEnd(parcel);
        int i = 0;
        // Null if id 2 never appears; the request is still built.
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
                default:
                    // Other ids are skipped rather than rejected.
                    ParcelReader.skipField(parcel, header);
                    break;
            }
        }
        // Only an exact stop at the end counts as a complete read; anything past it throws.
        if (parcel.dataPosition() == size) {
            return new DeleteResourceRequest(i, driveId);
        }
        throw new ParcelReadException("Overread allowed size end=" + size, parcel);
    }

    @Override
    public Object[] newArray(int size) {
        return new DeleteResourceRequest[size];
    }
}
