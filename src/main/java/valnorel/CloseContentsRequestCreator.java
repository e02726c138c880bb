/*
 * Writes and reads a CloseContentsRequest as a tagged-field object with three fields: id 1 an int,
 * id 2 the contents and id 3 a Boolean object. createFromParcel reads headers up to the object's
 * end, skips unknown ids and rejects a read that overruns that end.
 */
package valnorel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.drive.Contents;
import com.google.android.gms.drive.internal.CloseContentsRequest;

public class CloseContentsRequestCreator implements Parcelable.Creator {
    public static void write(CloseContentsRequest object, Parcel dest, int flags) {
        int begin = ParcelWriter.beginObject(dest);
        ParcelWriter.writeInt(dest, 1, object.WJ);
        ParcelWriter.writeParcelable(dest, 2, object.abJ, flags, false);
        ParcelWriter.writeBooleanObject(dest, 3, object.abM);
        ParcelWriter.endObject(dest, begin);
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        // Stays null when id 3 is absent, and the request then receives null rather than false.
        Boolean bool = null;
        int size = ParcelReader.readObjectEnd(parcel);
        int i = 0;
        Contents contents = null;
        while (parcel.dataPosition() < size) {
            int header = ParcelReader.readFieldHeader(parcel);
            switch (ParcelReader.getFieldId(header)) {
                case 1:
                    i = ParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    contents = ParcelReader.readParcelable(parcel, header, Contents.CREATOR);
                    break;
                case 3:
                    bool = ParcelReader.readBooleanObject(parcel, header);
                    break;
                default:
                    ParcelReader.skipField(parcel, header);
                    break;
            }
        }
        // Any position other than exactly the end after the loop means the last field overran the
        // object.
        if (parcel.dataPosition() == size) {
            return new CloseContentsRequest(i, contents, bool);
        }
        throw new ParcelReadException("Overread allowed size end=" + size, parcel);
    }

    @Override
    public Object[] newArray(int size) {
        return new CloseContentsRequest[size];
    }
}
