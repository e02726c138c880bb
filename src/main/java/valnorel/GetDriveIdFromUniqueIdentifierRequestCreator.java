/*
 * Converts GetDriveIdFromUniqueIdentifierRequest to and from a Parcel: WJ as field 1, the string
 * abU as field 2 and the boolean abV as field 3. The reader loops over field headers until the
 * block's end, keeps the last value seen for each id and then constructs the request from them.
 */
package valnorel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.drive.internal.GetDriveIdFromUniqueIdentifierRequest;

public class GetDriveIdFromUniqueIdentifierRequestCreator implements Parcelable.Creator
{
    public static void writeToParcel(GetDriveIdFromUniqueIdentifierRequest request, Parcel parcel)
    {
        int headerPosition = ParcelWriter.beginHeader(parcel);
        ParcelWriter.writeInt(parcel, 1, request.WJ);
        ParcelWriter.writeString(parcel, 2, request.abU, false);
        ParcelWriter.writeBoolean(parcel, 3, request.abV);
        ParcelWriter.finishHeader(parcel, headerPosition);
    }

    @Override
    public Object createFromParcel(Parcel parcel)
    {
        // Values used when a field is absent: false, null and 0.
        boolean flag = false;
        int end = ParcelReader.readEndPosition(parcel);
        String identifier = null;
        int versionCode = 0;

        while (parcel.dataPosition() < end)
        {
            int header = ParcelReader.readHeader(parcel);
            switch (ParcelReader.getFieldId(header))
            {
                case 1:
                    versionCode = ParcelReader.readInt(parcel, header);
                    break;

                case 2:
                    identifier = ParcelReader.readString(parcel, header);
                    break;

                case 3:
                    flag = ParcelReader.readBoolean(parcel, header);
                    break;

                default:
                    // Unknown ids are stepped over, so data carrying extra fields still parses.
                    ParcelReader.skipUnknownField(parcel, header);
            }
        }

        // e.g. with end 64, stopping at 64 returns the request, while stopping at 68 means the
        // last read ran past the block and throws.
        if (parcel.dataPosition() != end)
        {
            throw new ParcelReadException("Overread allowed size end=" + end, parcel);
        }
        else
        {
            return new GetDriveIdFromUniqueIdentifierRequest(versionCode, identifier, flag);
        }
    }

    @Override
    public Object[] newArray(int size)
    {
        return new GetDriveIdFromUniqueIdentifierRequest[size];
    }
}
