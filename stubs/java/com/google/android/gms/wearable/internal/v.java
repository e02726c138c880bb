package com.google.android.gms.wearable.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

import valnorel.ParcelReadException;
import valnorel.ParcelReader;
import valnorel.ParcelWriter;

/**
 * Stand-in for Play Services' wearable get-fd-for-asset response (kept as its version code).
 */
public class v implements SafeParcelable {
    public static final Parcelable.Creator<v> CREATOR = new vCreator();

    private final int versionCode;

    public v(int versionCode) {
        this.versionCode = versionCode;
    }

    public int ng() {
        return versionCode;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        int start = ParcelWriter.beginObjectHeader(out);
        ParcelWriter.writeInt(out, 1, versionCode);
        ParcelWriter.finishObjectHeader(out, start);
    }

    /** Reads the version code (field 1) and skips the fields this stand-in does not keep. */
    private static final class vCreator implements Parcelable.Creator<v> {
        @Override
        public v createFromParcel(Parcel parcel) {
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
            return new v(versionCode);
        }

        @Override
        public v[] newArray(int size) {
            return new v[size];
        }
    }
}
