/*
 * Converts LineItem to and from a Parcel as seven numbered fields: fields 1 and 6 are ints, the
 * rest are strings, and field 2 is description. createFromParcel collects them in any order, skips
 * unknown ids, and builds the LineItem with its arguments in field-id order.
 */
package valnorel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.wallet.LineItem;

public class LineItemCreator implements Parcelable.Creator {
    public static void writeToParcel(LineItem lineItem, Parcel parcel) {
        // Field ids fix the wire layout, and the reader's switch must use the same id for each
        // value; renumbering one side alone would swap values.
        int e = ParcelWriter.beginObjectHeader(parcel);
        ParcelWriter.writeInt(parcel, 1, lineItem.ng());
        ParcelWriter.writeString(parcel, 2, lineItem.description, false);
        ParcelWriter.writeString(parcel, 3, lineItem.bbE, false);
        ParcelWriter.writeString(parcel, 4, lineItem.bbF, false);
        ParcelWriter.writeString(parcel, 5, lineItem.bbo, false);
        ParcelWriter.writeInt(parcel, 6, lineItem.bbG);
        ParcelWriter.writeString(parcel, 7, lineItem.bbp, false);
        ParcelWriter.finishObjectHeader(parcel, e);
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        // Absent fields keep these defaults: both ints are 0 and all five strings are null.
        int i = 0;
        String str = null;
        int d = ParcelReader.validateObjectHeader(parcel);
        String str2 = null;
        String str3 = null;
        String str4 = null;
        String str5 = null;
        int i2 = 0;
        while (parcel.dataPosition() < d) {
            int c = ParcelReader.readHeader(parcel);
            // The locals are named out of order: field 2 goes to str5, field 3 to str4, field 4 to
            // str3, field 5 to str2 and field 7 to str. The constructor call passes them back in
            // id order.
            switch (ParcelReader.getFieldId(c)) {
                case 1:
                    i2 = ParcelReader.readInt(parcel, c);
                    break;
                case 2:
                    str5 = ParcelReader.createString(parcel, c);
                    break;
                case 3:
                    str4 = ParcelReader.createString(parcel, c);
                    break;
                case 4:
                    str3 = ParcelReader.createString(parcel, c);
                    break;
                case 5:
                    str2 = ParcelReader.createString(parcel, c);
                    break;
                case 6:
                    i = ParcelReader.readInt(parcel, c);
                    break;
                case 7:
                    str = ParcelReader.createString(parcel, c);
                    break;
                default:
                    ParcelReader.skipUnknownField(parcel, c);
                    break;
            }
        }
        // Ending anywhere but d throws ParcelReadException.
        if (parcel.dataPosition() == d) {
            return new LineItem(i2, str5, str4, str3, str2, i, str);
        }
        throw new ParcelReadException("Overread allowed size end=" + d, parcel);
    }

    @Override
    public Object[] newArray(int i) {
        return new LineItem[i];
    }
}
