/*
 * Converts InstrumentInfo to and from a Parcel. Field 1 is the int from ng(), and fields 2 and 3
 * are the strings from Da() and Db(). The reader fills locals by field id and passes them to the
 * constructor in id order.
 */
package valnorel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.wallet.InstrumentInfo;

public class InstrumentInfoCreator implements Parcelable.Creator {
    public static void writeToParcel(InstrumentInfo instrumentInfo, Parcel parcel) {
        int e = ParcelWriter.beginObjectHeader(parcel);
        ParcelWriter.writeInt(parcel, 1, instrumentInfo.ng());
        ParcelWriter.writeString(parcel, 2, instrumentInfo.Da(), false);
        ParcelWriter.writeString(parcel, 3, instrumentInfo.Db(), false);
        ParcelWriter.finishObjectHeader(parcel, e);
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        int d = ParcelReader.validateObjectHeader(parcel);
        // Missing fields keep these defaults: a parcel with only fields 1 and 3 yields that int, a
        // null first string and the field-3 string.
        int i = 0;
        String str = null;
        String str2 = null;
        while (parcel.dataPosition() < d) {
            int c = ParcelReader.readHeader(parcel);
            switch (ParcelReader.getFieldId(c)) {
                case 1:
                    i = ParcelReader.readInt(parcel, c);
                    break;
                case 2:
                    // Field 2 lands in str2 and field 3 in str, and the constructor takes str2
                    // first, matching the writer's Da()-then-Db() order.
                    str2 = ParcelReader.createString(parcel, c);
                    break;
                case 3:
                    str = ParcelReader.createString(parcel, c);
                    break;
                default:
                    ParcelReader.skipUnknownField(parcel, c);
                    break;
            }
        }
        // If the reads overrun d, ParcelReadException is thrown instead of returning an object.
        if (parcel.dataPosition() == d) {
            return new InstrumentInfo(i, str2, str);
        }
        throw new ParcelReadException("Overread allowed size end=" + d, parcel);
    }

    @Override
    public Object[] newArray(int i) {
        return new InstrumentInfo[i];
    }
}
