package com.google.android.gms.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

import valnorel.AdSettings;
import valnorel.ParcelReadException;
import valnorel.ParcelReader;
import valnorel.ParcelWriter;

/**
 * Stand-in for Play Services' ads search settings parcel (kept as its version code).
 */
public class aw implements SafeParcelable {
    public static final Parcelable.Creator<aw> CREATOR = new awCreator();

    private final int versionCode;

    public aw(int versionCode) {
        this.versionCode = versionCode;
    }

    public int ng() {
        return versionCode;
    }

    /** The settings parcel of a request's ad settings. */
    public aw(AdSettings settings) {
        this(1);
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
    private static final class awCreator implements Parcelable.Creator<aw> {
        @Override
        public aw createFromParcel(Parcel parcel) {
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
            return new aw(versionCode);
        }

        @Override
        public aw[] newArray(int size) {
            return new aw[size];
        }
    }
}
