/*
 * Writes and reads al objects as eight numbered fields inside a header, in the same numbered-field
 * format the request creator uses. Field 8 is a typed array of al objects whose elements are read
 * back through al.CREATOR. As a Parcelable.Creator, it is what the binder stubs use when they
 * rebuild these objects from a parcel.
 */
package valnorel;

import android.os.Parcel;
import android.os.Parcelable;

public class AdSizeParcelCreator
    implements Parcelable.Creator
{

    public AdSizeParcelCreator()
    {
    }

    public static void writeAdSize(com.google.android.gms.internal.al size, Parcel parcel, int i)
    {
        // start must be passed to finishHeader after all eight fields have been written.
        int start = ParcelWriter.beginHeader(parcel);
        ParcelWriter.writeInt(parcel, 1, size.versionCode);
        // Field 2 carries apU and is read back as sizeName; field 5 carries apV and is read as
        // booleanValue; field 8 carries apW and is read as sizes.
        ParcelWriter.writeString(parcel, 2, size.apU, false);
        ParcelWriter.writeInt(parcel, 3, size.height);
        ParcelWriter.writeInt(parcel, 4, size.heightPixels);
        ParcelWriter.writeBoolean(parcel, 5, size.apV);
        ParcelWriter.writeInt(parcel, 6, size.width);
        ParcelWriter.writeInt(parcel, 7, size.widthPixels);
        ParcelWriter.writeTypedArray(parcel, 8, size.apW, i);
        ParcelWriter.finishHeader(parcel, start);
    }

    public static com.google.android.gms.internal.al readAdSize(Parcel parcel)
    {
        com.google.android.gms.internal.al sizes[] = null;
        int widthPixels = 0;
        // The end position of this object's data; the loop reads fields until the parcel position
        // reaches it.
        int end = ParcelReader.readHeaderEnd(parcel);
        int width = 0;
        boolean booleanValue = false;
        int heightPixels = 0;
        int height = 0;
        String sizeName = null;
        int versionCode = 0;
        // Fields may arrive in any order. Absent ones keep the zero, false or null defaults above,
        // and a repeated id keeps its last value.
        do
        {
            int header;
            if(parcel.dataPosition() >= end)
                break;
            header = ParcelReader.readFieldHeader(parcel);
            switch(ParcelReader.getFieldId(header))
            {
            default:
                // Ids outside 1 to 8 are skipped using the size recorded in their header.
                ParcelReader.skipField(parcel, header);
                break;

            case 1:
                versionCode = ParcelReader.readInt(parcel, header);
                break;

            case 2:
                sizeName = ParcelReader.readString(parcel, header);
                break;

            case 3:
                height = ParcelReader.readInt(parcel, header);
                break;

            case 4:
                heightPixels = ParcelReader.readInt(parcel, header);
                break;

            case 5:
                booleanValue = ParcelReader.readBoolean(parcel, header);
                break;

            case 6:
                width = ParcelReader.readInt(parcel, header);
                break;

            case 7:
                widthPixels = ParcelReader.readInt(parcel, header);
                break;

            case 8:
                sizes = ParcelReader.readTypedArray(parcel, header, com.google.android.gms.internal.al.CREATOR);
                break;
            }
        } while(true);
        // A position past end means a field overran its bounds, so the read fails with
        // ParcelReadException rather than returning.
        if(parcel.dataPosition() != end)
        {
            throw new ParcelReadException((new StringBuilder()).append("Overread allowed size end=").append(end).toString(), parcel);
        } else
        {
            // The arguments follow field ids 1 to 8 in order, not the order in which the locals
            // were declared.
            return new com.google.android.gms.internal.al(versionCode, sizeName, height, heightPixels, booleanValue, width, widthPixels, sizes);
        }
    }

    @Override
    public Object createFromParcel(Parcel parcel)
    {
        return readAdSize(parcel);
    }

    @Override
    public Object[] newArray(int i)
    {
        return new com.google.android.gms.internal.al[i];
    }
}
