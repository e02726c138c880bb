/*
 * Converts DriveId objects to and from a parcel of four numbered fields: an int, a String and two
 * longs. The writer has no flags parameter because none of its fields is a nested parcelable. The
 * reader loops over headers up to the recorded end, skips unknown ids, and returns a DriveId only
 * when it stops exactly at that end.
 */
package valnorel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.drive.DriveId;

public class DriveIdCreator implements Parcelable.Creator {
    public static void writeDriveId(DriveId driveId, Parcel out) {
        int start = ParcelWriter.beginObject(out);
        ParcelWriter.writeInt(out, 1, driveId.WJ);
        ParcelWriter.writeString(out, 2, driveId.abd, false);
        ParcelWriter.writeLong(out, 3, driveId.abe);
        ParcelWriter.writeLong(out, 4, driveId.abf);
        ParcelWriter.endObject(out, start);
    }

    @Override
    public Object createFromParcel(Parcel in) {
        // j holds field 4 and j2 holds field 3; the constructor takes j2 before j, so the longs
        // keep id order.
        long j = 0;
        int end = ParcelReader.readObjectEnd(in);
        int i = 0;
        // Missing fields keep these defaults; a parcel with only fields 1 and 2 gives both longs
        // 0.
        String str = null;
        long j2 = 0;
        while (in.dataPosition() < end) {
            int header = ParcelReader.readFieldHeader(in);
            switch (ParcelReader.getFieldId(header)) {
                case 1:
                    i = ParcelReader.readInt(in, header);
                    break;
                case 2:
                    str = ParcelReader.readString(in, header);
                    break;
                case 3:
                    j2 = ParcelReader.readLong(in, header);
                    break;
                case 4:
                    j = ParcelReader.readLong(in, header);
                    break;
                default:
                    ParcelReader.skipField(in, header);
                    break;
            }
        }
        if (in.dataPosition() == end) {
            return new DriveId(i, str, j2, j);
        }
        // Reading past end throws instead of returning a DriveId.
        throw new ParcelReadException("Overread allowed size end=" + end, in);
    }

    @Override
    public Object[] newArray(int size) {
        return new DriveId[size];
    }
}
