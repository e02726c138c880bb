/*
 * Converts GetMetadataRequest to and from a Parcel as WJ in field 1 and the DriveId abH in field
 * 2. The writer forwards its flags to the nested DriveId; the reader decodes that nested block
 * through DriveId.CREATOR, skips other ids and checks it stopped exactly at the block's end before
 * building the request.
 */
package valnorel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.drive.DriveId;
import com.google.android.gms.drive.internal.GetMetadataRequest;

public class GetMetadataRequestCreator implements Parcelable.Creator
{
    public static void writeToParcel(GetMetadataRequest request, Parcel parcel, int flags)
    {
        int headerPosition = ParcelWriter.beginHeader(parcel);
        ParcelWriter.writeInt(parcel, 1, request.WJ);
        ParcelWriter.writeParcelable(parcel, 2, request.abH, flags, false);
        ParcelWriter.finishHeader(parcel, headerPosition);
    }

    @Override
    public Object createFromParcel(Parcel parcel)
    {
        int end = ParcelReader.readEndPosition(parcel);
        int versionCode = 0;
        // Stays null if field 2 is absent, and the request is still built with it.
        DriveId driveId = null;

        while (parcel.dataPosition() < end)
        {
            int header = ParcelReader.readHeader(parcel);
            switch (ParcelReader.getFieldId(header))
            {
                case 1:
                    versionCode = ParcelReader.readInt(parcel, header);
                    break;

                case 2:
                    driveId = ParcelReader.readParcelable(parcel, header, DriveId.CREATOR);
                    break;

                default:
                    ParcelReader.skipUnknownField(parcel, header);
            }
        }

        if (parcel.dataPosition() != end)
        {
            // Reached only when the loop overshot end; the message carries end for diagnosis.
            throw new ParcelReadException("Overread allowed size end=" + end, parcel);
        }
        else
        {
            return new GetMetadataRequest(versionCode, driveId);
        }
    }

    @Override
    public Object[] newArray(int size)
    {
        return new GetMetadataRequest[size];
    }
}
