/*
 * Converts an EndCompoundOperationRequest to and from a header-framed Parcel block holding one
 * int, WJ, under id 1; createFromParcel skips every other id and rebuilds the request from that
 * int.
 */
package valnorel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.drive.realtime.internal.EndCompoundOperationRequest;

public class EndCompoundOperationRequestCreator implements Parcelable.Creator {
    public static void write(EndCompoundOperationRequest request, Parcel parcel) {
        int start = ParcelWriter.beginObjectHeader(parcel);
        ParcelWriter.writeInt(parcel, 1, request.WJ);
        ParcelWriter.finishObjectHeader(parcel, start);
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.validateObjectHeader(parcel);
        int versionCode = 0;

        // An empty block skips the loop and yields a request built from 0.
        while(parcel.dataPosition() < end) {
            int header = ParcelReader.readHeader(parcel);
            switch(ParcelReader.getFieldId(header)) {
            case 1:
                versionCode = ParcelReader.readInt(parcel, header);
                break;
            default:
                // Skipping unknown ids lets blocks with extra fields still be read.
                ParcelReader.skipUnknownField(parcel, header);
            }
        }

        // A read that moved past end throws rather than returning a request.
        if(parcel.dataPosition() != end) {
            throw new ParcelReadException("Overread allowed size end=" + end, parcel);
        } else {
            return new EndCompoundOperationRequest(versionCode);
        }
    }

    @Override
    public Object[] newArray(int size) {
        return new EndCompoundOperationRequest[size];
    }
}
