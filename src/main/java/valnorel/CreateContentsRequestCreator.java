/*
 * Writes and reads a CreateContentsRequest, whose only field is the int with id 1, in the
 * tagged-field object format.
 */
package valnorel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.drive.internal.CreateContentsRequest;

public class CreateContentsRequestCreator implements Parcelable.Creator {
    public static void write(CreateContentsRequest object, Parcel dest) {
        int begin = ParcelWriter.beginObject(dest);
        ParcelWriter.writeInt(dest, 1, object.WJ);
        ParcelWriter.endObject(dest, begin);
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        int size = ParcelReader.readObjectEnd(parcel);
        // Stays 0 if id 1 is absent from the parcel.
        int i = 0;
        while (parcel.dataPosition() < size) {
            int header = ParcelReader.readFieldHeader(parcel);
            switch (ParcelReader.getFieldId(header)) {
                case 1:
                    i = ParcelReader.readInt(parcel, header);
                    break;
                default:
                    // Other ids are skipped, so extra fields don't break reading.
                    ParcelReader.skipField(parcel, header);
                    break;
            }
        }
        // Reading must stop exactly at the object's end; overshooting it throws
        // ParcelReadException.
        if (parcel.dataPosition() == size) {
            return new CreateContentsRequest(i);
        }
        throw new ParcelReadException("Overread allowed size end=" + size, parcel);
    }

    @Override
    public Object[] newArray(int size) {
        return new CreateContentsRequest[size];
    }
}
