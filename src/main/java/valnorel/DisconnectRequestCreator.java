/*
 * Writes and reads a DisconnectRequest, which carries only the int with id 1, as a tagged-field
 * object.
 */
package valnorel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.drive.internal.DisconnectRequest;

public class DisconnectRequestCreator implements Parcelable.Creator {
    public static void write(DisconnectRequest object, Parcel dest) {
        int begin = ParcelWriter.beginObject(dest);
        ParcelWriter.writeInt(dest, 1, object.WJ);
        ParcelWriter.endObject(dest, begin);
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        int size = ParcelReader.readObjectEnd(parcel);
        // Remains 0 when the parcel holds no id 1 field.
        int i = 0;
        while (parcel.dataPosition() < size) {
            int header = ParcelReader.readFieldHeader(parcel);
            switch (ParcelReader.getFieldId(header)) {
                case 1:
                    i = ParcelReader.readInt(parcel, header);
                    break;
                default:
                    // Any other id is skipped, not treated as an error.
                    ParcelReader.skipField(parcel, header);
                    break;
            }
        }
        // A position beyond the object's end after the loop throws ParcelReadException.
        if (parcel.dataPosition() == size) {
            return new DisconnectRequest(i);
        }
        throw new ParcelReadException("Overread allowed size end=" + size, parcel);
    }

    @Override
    public Object[] newArray(int size) {
        return new DisconnectRequest[size];
    }
}
