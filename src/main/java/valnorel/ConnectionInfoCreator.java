/*
 * Parcelable creator for ConnectionInfo: a writes three fields under numbered ids inside an object
 * header, and h reads them back by id, so the ids, not the write order, must match between the
 * two.
 */
package valnorel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.games.internal.ConnectionInfo;

public class ConnectionInfoCreator implements Parcelable.Creator {
    public static void a(ConnectionInfo connectionInfo, Parcel parcel) {
        int start = ParcelWriter.beginObjectHeader(parcel);
        // Field 1 carries the string from pv(), field 1000 holds ng() and field 2 holds pw(); h
        // maps them back in that sense.
        ParcelWriter.writeString(parcel, 1, connectionInfo.pv(), false);
        ParcelWriter.writeInt(parcel, 1000, connectionInfo.ng());
        ParcelWriter.writeInt(parcel, 2, connectionInfo.pw());
        ParcelWriter.finishObjectHeader(parcel, start);
    }

    public static ConnectionInfo h(Parcel parcel) {
        int number = 0;
        int end = ParcelReader.readObjectHeader(parcel);
        String str = null;
        int versionCode = 0;
        // Fields absent from the parcel keep their defaults, null or 0, and unknown ids are
        // skipped so extra fields do not break reading.
        while (parcel.dataPosition() < end) {
            int header = ParcelReader.readFieldHeader(parcel);
            switch (ParcelReader.getFieldId(header)) {
                case 1:
                    str = ParcelReader.readString(parcel, header);
                    break;
                case 2:
                    number = ParcelReader.readInt(parcel, header);
                    break;
                case 1000:
                    versionCode = ParcelReader.readInt(parcel, header);
                    break;
                default:
                    ParcelReader.skipField(parcel, header);
                    break;
            }
        }
        // Ending anywhere but exactly at the header's end means a field overran its size, so
        // reading fails with ParcelReadException.
        if (parcel.dataPosition() == end) {
            return new ConnectionInfo(versionCode, str, number);
        }
        throw new ParcelReadException("Overread allowed size end=" + end, parcel);
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        return h(parcel);
    }

    @Override
    public Object[] newArray(int i) {
        return new ConnectionInfo[i];
    }
}
