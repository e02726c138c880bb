/*
 * Converts a MatchAllFilter to and from a header-framed Parcel block that carries only WJ under id
 * 1000.
 */
package valnorel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.drive.query.internal.MatchAllFilter;

public class MatchAllFilterCreator implements Parcelable.Creator {
    /**
     * No flags are taken because no nested Parcelable is written.
     */
    public static void write(MatchAllFilter filter, Parcel parcel) {
        int start = ParcelWriter.beginObjectHeader(parcel);
        ParcelWriter.writeInt(parcel, 1000, filter.WJ);
        ParcelWriter.finishObjectHeader(parcel, start);
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.validateObjectHeader(parcel);
        int versionCode = 0;

        // Every id other than 1000 is skipped, and an empty block gives versionCode 0.
        while(parcel.dataPosition() < end) {
            int header = ParcelReader.readHeader(parcel);
            switch(ParcelReader.getFieldId(header)) {
            case 1000:
                versionCode = ParcelReader.readInt(parcel, header);
                break;
            default:
                ParcelReader.skipUnknownField(parcel, header);
            }
        }

        // A skipped field that overran end still fails the read here.
        if(parcel.dataPosition() != end) {
            throw new ParcelReadException("Overread allowed size end=" + end, parcel);
        } else {
            return new MatchAllFilter(versionCode);
        }
    }

    @Override
    public Object[] newArray(int size) {
        return new MatchAllFilter[size];
    }
}
