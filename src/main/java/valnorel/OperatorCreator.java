/*
 * Converts an Operator to and from a header-framed Parcel block holding WJ under id 1000 and the
 * string gx under id 1. ComparisonFilter and LogicalFilter blocks embed this block and read it
 * through Operator.CREATOR.
 */
package valnorel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.drive.query.internal.Operator;

public class OperatorCreator implements Parcelable.Creator {
    public static void write(Operator operator, Parcel parcel) {
        int start = ParcelWriter.beginObjectHeader(parcel);
        ParcelWriter.writeInt(parcel, 1000, operator.WJ);
        ParcelWriter.writeString(parcel, 1, operator.gx, false);
        ParcelWriter.finishObjectHeader(parcel, start);
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.validateObjectHeader(parcel);
        int versionCode = 0;
        String name = null;

        // Ids are matched regardless of order, and a repeated id 1 keeps the last string.
        while(parcel.dataPosition() < end) {
            int header = ParcelReader.readHeader(parcel);
            switch(ParcelReader.getFieldId(header)) {
            case 1:
                name = ParcelReader.readString(parcel, header);
                break;
            case 1000:
                versionCode = ParcelReader.readInt(parcel, header);
                break;
            default:
                ParcelReader.skipUnknownField(parcel, header);
            }
        }

        if(parcel.dataPosition() != end) {
            throw new ParcelReadException("Overread allowed size end=" + end, parcel);
        } else {
            // With no id 1 the Operator gets a null name; for example, a block with only id 1000
            // yields that versionCode and null.
            return new Operator(versionCode, name);
        }
    }

    @Override
    public Object[] newArray(int size) {
        return new Operator[size];
    }
}
