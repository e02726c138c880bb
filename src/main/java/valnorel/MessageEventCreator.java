/*
 * Writes af objects into a Parcel as five numbered fields inside an object header and reads them
 * back. createFromParcel reads field headers until the end position from validateObjectHeader,
 * stores each known id in a local and skips unknown ids. It then passes the values to the af
 * constructor.
 */
package valnorel;

import android.os.Parcel;
import android.os.Parcelable;

public class MessageEventCreator implements Parcelable.Creator {
    public MessageEventCreator() {
    }

    public static void writeToParcel(com.google.android.gms.wearable.internal.af message, Parcel parcel) {
        int header = ParcelWriter.beginObjectHeader(parcel);
        ParcelWriter.writeInt(parcel, 1, message.WJ);
        // The writer's ids 1 to 5 must match the case labels in createFromParcel.
        ParcelWriter.writeInt(parcel, 2, message.Dq());
        ParcelWriter.writeString(parcel, 3, message.getPath(), false);
        ParcelWriter.writeByteArray(parcel, 4, message.getData());
        ParcelWriter.writeString(parcel, 5, message.Dr(), false);
        ParcelWriter.finishObjectHeader(parcel, header);
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        String s = null;
        String s1 = null;
        int k;
        int l;
        k = 0;
        int i1 = 0;
        l = ParcelReader.validateObjectHeader(parcel);
        byte abyte0[] = null;
        while (parcel.dataPosition() < l) {
            int j1 = ParcelReader.readHeader(parcel);
            switch (ParcelReader.getFieldId(j1)) {

            // Field 1 goes to i1 and field 2 to k; the local names don't follow the ids, so check
            // here before reordering.
            case 1: // '\001'
                i1 = ParcelReader.readInt(parcel, j1);
                break;
            case 2: // '\002'
                k = ParcelReader.readInt(parcel, j1);
                break;
            case 3: // '\003'
                s = ParcelReader.createString(parcel, j1);
                break;
            case 4: // '\004'
                abyte0 = ParcelReader.createByteArray(parcel, j1);
                break;
            case 5: // '\005'
                s1 = ParcelReader.createString(parcel, j1);
                break;
            default:
                ParcelReader.skipUnknownField(parcel, j1);
                break;
            }
        }
        // Any end position other than l aborts with ParcelReadException rather than returning a
        // partial object.
        if (parcel.dataPosition() != l) {
            throw new ParcelReadException((new StringBuilder())
                    .append("Overread allowed size end=").append(l)
                    .toString(), parcel);
        } else {
            // Missing ints stay 0; missing strings and the byte array stay null.
            return new com.google.android.gms.wearable.internal.af(i1, k, s, abyte0, s1);
        }
    }

    @Override
    public Object[] newArray(int i) {
        return new com.google.android.gms.wearable.internal.af[i];
    }
}
