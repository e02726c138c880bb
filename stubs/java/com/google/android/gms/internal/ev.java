package com.google.android.gms.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

import valnorel.ParcelReadException;
import valnorel.ParcelReader;
import valnorel.ParcelWriter;

/**
 * Stand-in for Play Services' ads version info parcel: the version of the ads code a request comes
 * from (1 version code, 2 version string).
 */
public class ev implements SafeParcelable {
    public static final Parcelable.Creator<ev> CREATOR = new Parcelable.Creator<ev>() {
        @Override
        public ev createFromParcel(Parcel parcel) {
            int end = ParcelReader.validateObjectHeader(parcel);
            int versionCode = 0;
            String version = null;
            while (parcel.dataPosition() < end) {
                int header = ParcelReader.readHeader(parcel);
                switch (ParcelReader.getFieldId(header)) {
                    case 1:
                        versionCode = ParcelReader.readInt(parcel, header);
                        break;
                    case 2:
                        version = ParcelReader.createString(parcel, header);
                        break;
                    default:
                        ParcelReader.skipUnknownField(parcel, header);
                }
            }
            if (parcel.dataPosition() != end)
                throw new ParcelReadException("Overread allowed size end=" + end, parcel);
            return new ev(versionCode, version);
        }

        @Override
        public ev[] newArray(int size) {
            return new ev[size];
        }
    };

    public final int versionCode;
    public final String aBx;

    public ev(int versionCode, String aBx) {
        this.versionCode = versionCode;
        this.aBx = aBx;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        int start = ParcelWriter.beginObjectHeader(out);
        ParcelWriter.writeInt(out, 1, versionCode);
        ParcelWriter.writeString(out, 2, aBx, false);
        ParcelWriter.finishObjectHeader(out, start);
    }
}
