/*
 * Writes PutDataRequest into a Parcel as fields 1, 2, 4 and 5 inside an object header and rebuilds
 * it by reading fields up to the header's end position. No field 3 is written or read; an incoming
 * field 3 goes to skipUnknownField like any other unknown id.
 */
package valnorel;

import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.wearable.PutDataRequest;

public class PutDataRequestCreator implements Parcelable.Creator {
    public PutDataRequestCreator() {
    }

    public static void writeToParcel(PutDataRequest request, Parcel parcel, int flags) {
        int header = ParcelWriter.beginObjectHeader(parcel);
        ParcelWriter.writeInt(parcel, 1, request.WJ);
        ParcelWriter.writeParcelable(parcel, 2, request.getUri(), flags, false);
        // Ids jump from 2 to 4 here; keep them in step with the case labels below.
        ParcelWriter.writeBundle(parcel, 4, request.Dp());
        ParcelWriter.writeByteArray(parcel, 5, request.getData());
        ParcelWriter.finishObjectHeader(parcel, header);
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        int j = ParcelReader.validateObjectHeader(parcel);
        Bundle bundle = null;
        Uri uri = null;
        int i = 0;
        byte abyte0[] = null;
        while (parcel.dataPosition() < j) {
            int k = ParcelReader.readHeader(parcel);
            switch (ParcelReader.getFieldId(k)) {
                case 1:
                    i = ParcelReader.readInt(parcel, k);
                    break;
                case 2:
                    uri = (Uri) ParcelReader.createParcelable(parcel, k, Uri.CREATOR);
                    break;
                case 4:
                    bundle = ParcelReader.createBundle(parcel, k);
                    break;
                case 5:
                    abyte0 = ParcelReader.createByteArray(parcel, k);
                    break;
                default:
                    ParcelReader.skipUnknownField(parcel, k);
                    break;
            }
        }
        // A final position other than j means the last field overran the object, and the read
        // throws.
        if (parcel.dataPosition() != j)
            throw new ParcelReadException((new StringBuilder()).append("Overread allowed size end=").append(j).toString(), parcel);
        // Absent fields leave the version 0 and the uri, bundle and data null.
        return new PutDataRequest(i, uri, bundle, abyte0);
    }

    @Override
    public Object[] newArray(int i) {
        return new PutDataRequest[i];
    }
}
