package valnorel;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.function.IntFunction;

/**
 * Stand-in helper for the Play Services parcels whose fields no caller reads: writes and reads
 * such a parcel as a safe parcel holding its version code (field 1), skipping any other field.
 */
public final class VersionOnlyCreator<T> implements Parcelable.Creator<T> {
    private final IntFunction<T> make;
    private final IntFunction<T[]> array;

    public VersionOnlyCreator(IntFunction<T> make, IntFunction<T[]> array) {
        this.make = make;
        this.array = array;
    }

    public static void write(Parcel parcel, int versionCode) {
        int start = ParcelWriter.beginObjectHeader(parcel);
        ParcelWriter.writeInt(parcel, 1, versionCode);
        ParcelWriter.finishObjectHeader(parcel, start);
    }

    @Override
    public T createFromParcel(Parcel parcel) {
        int end = ParcelReader.validateObjectHeader(parcel);
        int versionCode = 0;
        while (parcel.dataPosition() < end) {
            int header = ParcelReader.readHeader(parcel);
            if (ParcelReader.getFieldId(header) == 1)
                versionCode = ParcelReader.readInt(parcel, header);
            else
                ParcelReader.skipUnknownField(parcel, header);
        }
        if (parcel.dataPosition() != end)
            throw new ParcelReadException("Overread allowed size end=" + end, parcel);
        return make.apply(versionCode);
    }

    @Override
    public T[] newArray(int size) {
        return array.apply(size);
    }
}
