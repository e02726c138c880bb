/*
 * Writes and reads a CreateFileIntentSenderRequest as a tagged-field object with ids 1 to 6: an
 * int, a metadata bundle, a second int, a string, a drive id and an Integer object.
 * createFromParcel fills locals by id and hands them to the constructor in id order. A new field
 * therefore needs a matching id in write, a case here and a constructor argument.
 */
package valnorel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.drive.DriveId;
import com.google.android.gms.drive.internal.CreateFileIntentSenderRequest;
import com.google.android.gms.drive.metadata.internal.MetadataBundle;

public class CreateFileIntentSenderRequestCreator implements Parcelable.Creator {
    public static void write(CreateFileIntentSenderRequest object, Parcel dest, int flags) {
        int begin = ParcelWriter.beginObject(dest);
        ParcelWriter.writeInt(dest, 1, object.WJ);
        ParcelWriter.writeParcelable(dest, 2, object.abN, flags, false);
        ParcelWriter.writeInt(dest, 3, object.aaL);
        ParcelWriter.writeString(dest, 4, object.abO, false);
        ParcelWriter.writeParcelable(dest, 5, object.abP, flags, false);
        ParcelWriter.writeInteger(dest, 6, object.abQ);
        ParcelWriter.endObject(dest, begin);
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        String str = null;
        int i = 0;
        // End position of this object; the loop below reads headers only up to it.
        int size = ParcelReader.readObjectEnd(parcel);
        MetadataBundle metadataBundle = null;
        int i2 = 0;
        // Null when id 6 is absent, unlike the primitive ints, which default to 0.
        Integer num = null;
        DriveId driveId = null;
        while (parcel.dataPosition() < size) {
            int header = ParcelReader.readFieldHeader(parcel);
            switch (ParcelReader.getFieldId(header)) {
                case 1:
                    i = ParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    metadataBundle = ParcelReader.readParcelable(parcel, header, MetadataBundle.CREATOR);
                    break;
                case 3:
                    i2 = ParcelReader.readInt(parcel, header);
                    break;
                case 4:
                    str = ParcelReader.readString(parcel, header);
                    break;
                case 5:
                    driveId = ParcelReader.readParcelable(parcel, header, DriveId.CREATOR);
                    break;
                case 6:
                    num = ParcelReader.readIntegerObject(parcel, header);
                    break;
                default:
                    // Ids this reader doesn't know are skipped rather than treated as errors.
                    ParcelReader.skipField(parcel, header);
                    break;
            }
        }
        // A position past the end after the loop means a field overran the object, and the read is
        // rejected.
        if (parcel.dataPosition() == size) {
            return new CreateFileIntentSenderRequest(i, metadataBundle, i2, str, driveId, num);
        }
        throw new ParcelReadException("Overread allowed size end=" + size, parcel);
    }

    @Override
    public Object[] newArray(int size) {
        return new CreateFileIntentSenderRequest[size];
    }
}
