/*
 * Writes c objects into a Parcel as six numbered fields inside an object header and reads them
 * back. createFromParcel reads field headers until the end position from validateObjectHeader,
 * keeps each known id's value in a local and skips unknown ids. It then hands the values to the c
 * constructor.
 */
package valnorel;

import android.os.Parcel;
import android.os.Parcelable;

public class NodeCreator implements Parcelable.Creator {
    public NodeCreator() {
    }

    public static void writeToParcel(com.google.android.gms.wearable.c configuration, Parcel parcel) {
        int header = ParcelWriter.beginObjectHeader(parcel);
        ParcelWriter.writeInt(parcel, 1, configuration.WJ);
        ParcelWriter.writeString(parcel, 2, configuration.getName(), false);
        ParcelWriter.writeString(parcel, 3, configuration.getAddress(), false);
        ParcelWriter.writeInt(parcel, 4, configuration.getType());
        ParcelWriter.writeInt(parcel, 5, configuration.getRole());
        // Field 6 is a boolean; the reader uses readBoolean for the same id.
        ParcelWriter.writeBoolean(parcel, 6, configuration.isEnabled());
        ParcelWriter.finishObjectHeader(parcel, header);
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        String s = null;
        boolean flag = false;
        int j1 = ParcelReader.validateObjectHeader(parcel);
        int i = 0;
        int j = 0;
        String s1 = null;
        int k = 0;
        while (parcel.dataPosition() < j1) {
            int l = ParcelReader.readHeader(parcel);
            // Ids map to locals out of order: 1 to k, 2 to s1, 3 to s, 4 to j, 5 to i, 6 to flag.
            switch (ParcelReader.getFieldId(l)) {
                case 1:
                    k = ParcelReader.readInt(parcel, l);
                    break;
                case 2:
                    s1 = ParcelReader.createString(parcel, l);
                    break;
                case 3:
                    s = ParcelReader.createString(parcel, l);
                    break;
                case 4:
                    j = ParcelReader.readInt(parcel, l);
                    break;
                case 5:
                    i = ParcelReader.readInt(parcel, l);
                    break;
                case 6:
                    flag = ParcelReader.readBoolean(parcel, l);
                    break;
                default:
                    ParcelReader.skipUnknownField(parcel, l);
                    break;
            }
        }
        // Stopping anywhere but j1 means a field overran the object, so this throws instead of
        // returning.
        if (parcel.dataPosition() != j1)
            throw new ParcelReadException((new StringBuilder()).append("Overread allowed size end=").append(j1).toString(), parcel);
        // An absent field 6 leaves flag false; absent ints stay 0 and absent strings null.
        return new com.google.android.gms.wearable.c(k, s1, s, j, i, flag);
    }

    @Override
    public Object[] newArray(int i) {
        return new com.google.android.gms.wearable.c[i];
    }

}
