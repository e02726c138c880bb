/*
 * Turns a DataHolder into tagged Parcel fields and back. The fields are 1 column names, 2 a
 * CursorWindow array, 3 the status code, 4 a Bundle, and 1000 the version. readFromParcel reads
 * fields in any order up to the recorded end, builds the holder, and calls its nR before returning
 * it. createFromParcel only delegates to readFromParcel.
 */
package valnorel;

import android.database.CursorWindow;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.data.DataHolder;

public class DataHolderCreator implements Parcelable.Creator {
    public static void writeToParcel(DataHolder dataHolder, Parcel parcel, int flags) {
        int start = ParcelWriter.beginObjectHeader(parcel);
        ParcelWriter.writeStringArray(parcel, 1, dataHolder.nS());
        // The version goes out second under id 1000. Readers match by id, so this write order does
        // not change how reading works.
        ParcelWriter.writeInt(parcel, 1000, dataHolder.ng());
        ParcelWriter.writeTypedArray(parcel, 2, dataHolder.nT(), flags);
        ParcelWriter.writeInt(parcel, 3, dataHolder.getStatusCode());
        ParcelWriter.writeBundle(parcel, 4, dataHolder.nU());
        ParcelWriter.finishObjectHeader(parcel, start);
    }

    public static DataHolder readFromParcel(Parcel parcel) {
        int statusCode = 0;
        int end = ParcelReader.readObjectEnd(parcel);
        Bundle bundle = null;
        CursorWindow[] windows = null;
        String[] columns = null;
        int versionCode = 0;
        while (parcel.dataPosition() < end) {
            int header = ParcelReader.readHeader(parcel);
            switch (ParcelReader.getFieldId(header)) {
                case 1:
                    columns = ParcelReader.readStringArray(parcel, header);
                    break;
                case 2:
                    windows = ParcelReader.readTypedArray(parcel, header, CursorWindow.CREATOR);
                    break;
                case 3:
                    statusCode = ParcelReader.readInt(parcel, header);
                    break;
                case 4:
                    bundle = ParcelReader.readBundle(parcel, header);
                    break;
                case 1000:
                    versionCode = ParcelReader.readInt(parcel, header);
                    break;
                // Unknown ids are skipped, and their values are left out of the holder.
                default:
                    ParcelReader.skipField(parcel, header);
                    break;
            }
        }
        // A position past end means a field's length overran the object, so an error is raised
        // instead of building a holder.
        if (parcel.dataPosition() != end) {
            throw new ParcelReadException(new StringBuilder(37).append("Overread allowed size end=").append(end).toString(), parcel);
        }
        // Fields absent from the parcel reach the constructor as 0 or null.
        DataHolder dataHolder = new DataHolder(versionCode, columns, windows, statusCode, bundle);
        // nR runs on the holder before it is handed to the caller.
        dataHolder.nR();
        return dataHolder;
    }

    @Override // android.os.Parcelable.Creator
    public Object createFromParcel(Parcel parcel) {
        return readFromParcel(parcel);
    }

    @Override // android.os.Parcelable.Creator
    public Object[] newArray(int i) {
        return new DataHolder[i];
    }
}
