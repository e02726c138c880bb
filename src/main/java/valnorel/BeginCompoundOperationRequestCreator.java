/*
 * Turns a BeginCompoundOperationRequest into a header-framed block of id-tagged fields and back.
 * write places WJ, adZ and mName under ids 1, 2 and 3 between beginObjectHeader and
 * finishObjectHeader. createFromParcel reads tagged fields up to the end offset given by
 * validateObjectHeader and passes them to the constructor, so the ids on both sides must agree.
 */
package valnorel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.drive.realtime.internal.BeginCompoundOperationRequest;

public class BeginCompoundOperationRequestCreator implements Parcelable.Creator {
    public static void write(BeginCompoundOperationRequest request, Parcel parcel) {
        // The offset returned here must reach finishObjectHeader after the last field is written.
        int start = ParcelWriter.beginObjectHeader(parcel);
        ParcelWriter.writeInt(parcel, 1, request.WJ);
        ParcelWriter.writeBoolean(parcel, 2, request.adZ);
        ParcelWriter.writeString(parcel, 3, request.mName, false);
        ParcelWriter.finishObjectHeader(parcel, start);
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.validateObjectHeader(parcel);
        int versionCode = 0;
        boolean flag = false;
        String name = null;

        // Fields are matched by id, not by order; a repeated id overwrites the earlier value and
        // an absent one leaves its default.
        while(parcel.dataPosition() < end) {
            int header = ParcelReader.readHeader(parcel);
            switch(ParcelReader.getFieldId(header)) {
            case 1:
                versionCode = ParcelReader.readInt(parcel, header);
                break;
            case 2:
                flag = ParcelReader.readBoolean(parcel, header);
                break;
            case 3:
                name = ParcelReader.readString(parcel, header);
                break;
            default:
                ParcelReader.skipUnknownField(parcel, header);
            }
        }

        // A field read that ran past the object's end fails the whole read.
        if(parcel.dataPosition() != end) {
            throw new ParcelReadException("Overread allowed size end=" + end, parcel);
        } else {
            return new BeginCompoundOperationRequest(versionCode, flag, name);
        }
    }

    @Override
    public Object[] newArray(int size) {
        return new BeginCompoundOperationRequest[size];
    }
}
