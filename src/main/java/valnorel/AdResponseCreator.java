/*
 * Converts du objects to and from a Parcel in the same tagged layout as AdRequestInfoCreator. Each
 * field is written under a numeric id, and readAdResponse collects entries by id until the
 * object's recorded end, leaving absent fields at 0, false or null. The ids used are 1 to 15, 18,
 * 19 and 21; 16, 17 and 20 are never written and would be skipped if they appeared.
 * AdRequestServiceProxy calls readAdResponse on the binder reply, and the Creator methods let
 * Android build du instances through the same reader.
 */
package valnorel;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class AdResponseCreator implements Parcelable.Creator {

    /**
     * Writes only ints, longs, booleans, strings and string lists, so unlike writeAdRequestInfo no
     * flags are passed on to nested writes.
     */
    public static void writeAdResponse(com.google.android.gms.internal.du adResponse, Parcel parcel) {
        int i = ParcelWriter.beginHeader(parcel);
        ParcelWriter.writeInt(parcel, 1, adResponse.versionCode);
        ParcelWriter.writeString(parcel, 2, adResponse.axl, false);
        ParcelWriter.writeString(parcel, 3, adResponse.azh, false);
        ParcelWriter.writeStringList(parcel, 4, adResponse.auU, false);
        ParcelWriter.writeInt(parcel, 5, adResponse.Yv);
        ParcelWriter.writeStringList(parcel, 6, adResponse.auV, false);
        ParcelWriter.writeLong(parcel, 7, adResponse.azi);
        ParcelWriter.writeBoolean(parcel, 8, adResponse.azj);
        ParcelWriter.writeLong(parcel, 9, adResponse.azk);
        ParcelWriter.writeStringList(parcel, 10, adResponse.azl, false);
        ParcelWriter.writeLong(parcel, 11, adResponse.auY);
        ParcelWriter.writeInt(parcel, 12, adResponse.orientation);
        ParcelWriter.writeString(parcel, 13, adResponse.azm, false);
        ParcelWriter.writeLong(parcel, 14, adResponse.azn);
        ParcelWriter.writeString(parcel, 15, adResponse.azo, false);
        // Id 19 is written before id 18; reading still works because readAdResponse dispatches on
        // the id, not the position.
        ParcelWriter.writeString(parcel, 19, adResponse.azq, false);
        ParcelWriter.writeBoolean(parcel, 18, adResponse.azp);
        ParcelWriter.writeString(parcel, 21, adResponse.azr, false);
        // Closes the entry opened by beginHeader, using the position i it returned.
        ParcelWriter.finishHeader(parcel, i);
    }

    @Override
    public Object[] newArray(int i) {
        return new com.google.android.gms.internal.du[i];
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        return readAdResponse(parcel);
    }

    /**
     * Reads entries in any order, dispatching on each entry's id.
     */
    public static com.google.android.gms.internal.du readAdResponse(Parcel parcel) {
        // Each local starts at its type's default, which the du receives for any missing id; for
        // example, a parcel carrying only ids 1 and 2 yields null lists, zero longs and false
        // flags.
        int i = 0;
        // j is this object's end position; reading stops once the position reaches it.
        int j = ParcelReader.validateHeader(parcel);
        String s = null;
        String s1 = null;
        ArrayList<String> arraylist = null;
        int k = 0;
        ArrayList<String> arraylist1 = null;
        long l = 0L;
        boolean flag = false;
        long l1 = 0L;
        ArrayList<String> arraylist2 = null;
        long l2 = 0L;
        int i1 = 0;
        String s2 = null;
        long l3 = 0L;
        String s3 = null;
        boolean flag1 = false;
        String s4 = null;
        String s5 = null;
        do {
            if (parcel.dataPosition() >= j) {
                break;
            }
            // k1 is the entry header; its id picks the case, and the header is passed on to the
            // typed reader.
            int k1 = ParcelReader.readHeader(parcel);
            switch (ParcelReader.getFieldId(k1)) {
                case 1:
                    i = ParcelReader.readInt(parcel, k1);
                    break;

                case 2:
                    s = ParcelReader.readString(parcel, k1);
                    break;

                case 3:
                    s1 = ParcelReader.readString(parcel, k1);
                    break;

                case 4:
                    arraylist = ParcelReader.readStringList(parcel, k1);
                    break;

                case 5:
                    k = ParcelReader.readInt(parcel, k1);
                    break;

                case 6:
                    arraylist1 = ParcelReader.readStringList(parcel, k1);
                    break;

                case 7:
                    l = ParcelReader.readLong(parcel, k1);
                    break;

                case 8:
                    flag = ParcelReader.readBoolean(parcel, k1);
                    break;

                case 9:
                    l1 = ParcelReader.readLong(parcel, k1);
                    break;

                case 10:
                    arraylist2 = ParcelReader.readStringList(parcel, k1);
                    break;

                case 11:
                    l2 = ParcelReader.readLong(parcel, k1);
                    break;

                case 12:
                    i1 = ParcelReader.readInt(parcel, k1);
                    break;

                case 13:
                    s2 = ParcelReader.readString(parcel, k1);
                    break;

                case 14:
                    l3 = ParcelReader.readLong(parcel, k1);
                    break;

                case 15:
                    s3 = ParcelReader.readString(parcel, k1);
                    break;

                case 18:
                    flag1 = ParcelReader.readBoolean(parcel, k1);
                    break;

                case 19:
                    s4 = ParcelReader.readString(parcel, k1);
                    break;

                case 21:
                    s5 = ParcelReader.readString(parcel, k1);
                    break;

                // Unknown ids, including 16, 17 and 20, are skipped rather than rejected.
                default:
                    ParcelReader.skipField(parcel, k1);
                    break;
            }
        } while (true);
        // Stopping anywhere but exactly at j means an entry overran the object, which is reported
        // as ParcelReadException.
        if (parcel.dataPosition() != j) {
            throw new ParcelReadException((new StringBuilder()).append("Overread allowed size end=").append(j).toString(), parcel);
        } else {
            // Values are passed in id order: versionCode, ids 2 to 15, then id 18 (flag1), id 19
            // (s4) and id 21 (s5).
            return new com.google.android.gms.internal.du(i, s, s1, arraylist, k, arraylist1, l, flag, l1, arraylist2, l2, i1, s2, l3, s3, flag1, s4, s5);
        }
    }
}
