/*
 * Writes and reads cq objects as tagged fields inside a length-bounded object record.
 * writeCqToParcel puts the version int under id 1 and four binders under ids 2 to 5.
 * createFromParcel walks headers until the record's end, routes each by id and skips unknown ids.
 * Fields may therefore come in any order, and a missing field keeps 0 or null.
 */
package valnorel;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

public class CqParcelCreator implements Parcelable.Creator {

    public static void writeCqToParcel(com.google.android.gms.internal.cq cq, Parcel parcel) {
        // The value returned here is needed by finishObjectHeader to close the record it opened.
        int e = ParcelWriter.beginObjectHeader(parcel);
        ParcelWriter.writeInt(parcel, 1, cq.versionCode);
        ParcelWriter.writeBinder(parcel, 2, cq.tz());
        ParcelWriter.writeBinder(parcel, 3, cq.tA());
        ParcelWriter.writeBinder(parcel, 4, cq.tB());
        ParcelWriter.writeBinder(parcel, 5, cq.tC());
        ParcelWriter.finishObjectHeader(parcel, e);
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        IBinder iBinder = null;
        int d = ParcelReader.validateObjectHeader(parcel);
        int i = 0;
        IBinder iBinder2 = null;
        IBinder iBinder3 = null;
        IBinder iBinder4 = null;
        // d is the record's end position, so reading stops at the object's boundary rather than
        // the end of the parcel.
        while (parcel.dataPosition() < d) {
            int c = ParcelReader.readHeader(parcel);
            // The variable names run in reverse: id 2 lands in iBinder4 and id 5 in iBinder, and
            // the constructor receives them in id order 2, 3, 4, 5.
            switch (ParcelReader.getFieldId(c)) {
                case 1:
                    i = ParcelReader.readInt(parcel, c);
                    break;
                case 2:
                    iBinder4 = ParcelReader.readBinder(parcel, c);
                    break;
                case 3:
                    iBinder3 = ParcelReader.readBinder(parcel, c);
                    break;
                case 4:
                    iBinder2 = ParcelReader.readBinder(parcel, c);
                    break;
                case 5:
                    iBinder = ParcelReader.readBinder(parcel, c);
                    break;
                default:
                    ParcelReader.skipUnknownField(parcel, c);
                    break;
            }
        }
        // Landing exactly on d shows the last field did not run past the record; any other
        // position raises ParcelReadException.
        if (parcel.dataPosition() == d) {
            return new com.google.android.gms.internal.cq(i, iBinder4, iBinder3, iBinder2, iBinder);
        }
        throw new ParcelReadException("Overread allowed size end=" + d, parcel);
    }

    @Override
    public Object[] newArray(int size) {
        return new com.google.android.gms.internal.cq[size];
    }

}
