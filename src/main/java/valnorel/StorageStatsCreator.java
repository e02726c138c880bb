/*
 * Converts StorageStats objects to and from a parcel of six numbered fields: an int, four longs
 * and a closing int. The writer takes no flags because no field is a nested parcelable.
 * createFromParcel reads headers up to the recorded end, skips unknown ids, and returns a value
 * only when reading stops exactly at that end.
 */
package valnorel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.drive.StorageStats;

public class StorageStatsCreator implements Parcelable.Creator {
    public static void writeStorageStats(StorageStats storageStats, Parcel out) {
        int start = ParcelWriter.beginObject(out);
        ParcelWriter.writeInt(out, 1, storageStats.WJ);
        ParcelWriter.writeLong(out, 2, storageStats.abn);
        ParcelWriter.writeLong(out, 3, storageStats.abo);
        ParcelWriter.writeLong(out, 4, storageStats.abp);
        ParcelWriter.writeLong(out, 5, storageStats.abq);
        ParcelWriter.writeInt(out, 6, storageStats.abr);
        ParcelWriter.endObject(out, start);
    }

    @Override
    public Object createFromParcel(Parcel in) {
        // Missing fields keep 0; a parcel with only fields 1 and 2 yields zeros for fields 3
        // through 6.
        int i = 0;
        long j = 0;
        int end = ParcelReader.readObjectEnd(in);
        long j2 = 0;
        long j3 = 0;
        long j4 = 0;
        int i2 = 0;
        while (in.dataPosition() < end) {
            int header = ParcelReader.readFieldHeader(in);
            switch (ParcelReader.getFieldId(header)) {
                case 1:
                    i2 = ParcelReader.readInt(in, header);
                    break;
                case 2:
                    // The longs are named in reverse: field 2 goes to j4, 3 to j3, 4 to j2 and 5
                    // to j.
                    j4 = ParcelReader.readLong(in, header);
                    break;
                case 3:
                    j3 = ParcelReader.readLong(in, header);
                    break;
                case 4:
                    j2 = ParcelReader.readLong(in, header);
                    break;
                case 5:
                    j = ParcelReader.readLong(in, header);
                    break;
                case 6:
                    i = ParcelReader.readInt(in, header);
                    break;
                default:
                    ParcelReader.skipField(in, header);
                    break;
            }
        }
        if (in.dataPosition() == end) {
            // The argument order i2, j4, j3, j2, j, i puts the values back in field-id order 1
            // through 6, so the longs (10, 20, 30, 40) read back as (10, 20, 30, 40).
            return new StorageStats(i2, j4, j3, j2, j, i);
        }
        // Reading past end throws instead of returning partial stats.
        throw new ParcelReadException("Overread allowed size end=" + end, in);
    }

    @Override
    public Object[] newArray(int size) {
        return new StorageStats[size];
    }
}
