/*
 * Writes and reads objects of class a as tagged Parcel fields: id 1 is read back as versionCode,
 * id 2 as a ParcelFileDescriptor and id 3 as type. writeToParcel wraps the fields between an
 * object header and its finish call. createFromParcel walks the fields up to the recorded end and
 * matches each one by id, so the order of fields in the parcel does not matter. A field missing
 * from the parcel leaves its local at 0 or null.
 */
package valnorel;

import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.Parcelable;

public class BitmapTeleporterCreator implements Parcelable.Creator {
    public static void writeToParcel(com.google.android.gms.common.data.a item, Parcel parcel, int flags) {
        int start = ParcelWriter.beginObjectHeader(parcel);
        ParcelWriter.writeInt(parcel, 1, item.WJ);
        ParcelWriter.writeParcelable(parcel, 2, item.aac, flags, false);
        ParcelWriter.writeInt(parcel, 3, item.XI);
        ParcelWriter.finishObjectHeader(parcel, start);
    }

    @Override // android.os.Parcelable.Creator
    public Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.readObjectEnd(parcel);
        int type = 0;
        ParcelFileDescriptor parcelFileDescriptor = null;
        int versionCode = 0;
        while (parcel.dataPosition() < end) {
            int header = ParcelReader.readHeader(parcel);
            switch (ParcelReader.getFieldId(header)) {
                case 1:
                    versionCode = ParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    parcelFileDescriptor = ParcelReader.readParcelable(parcel, header, ParcelFileDescriptor.CREATOR);
                    break;
                case 3:
                    type = ParcelReader.readInt(parcel, header);
                    break;
                default:
                    // Ids not listed here are skipped, so a parcel with extra fields still reads.
                    ParcelReader.skipField(parcel, header);
                    break;
            }
        }
        // Ending past end means some field's length ran beyond the object. That raises
        // ParcelReadException instead of returning a partly filled object.
        if (parcel.dataPosition() == end) {
            return new com.google.android.gms.common.data.a(versionCode, parcelFileDescriptor, type);
        }
        throw new ParcelReadException(new StringBuilder(37).append("Overread allowed size end=").append(end).toString(), parcel);
    }

    @Override // android.os.Parcelable.Creator
    public Object[] newArray(int i) {
        return new com.google.android.gms.common.data.a[i];
    }
}
