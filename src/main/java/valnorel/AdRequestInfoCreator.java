/*
 * Converts ds objects to and from a Parcel using a field-tagged layout. writeAdRequestInfo puts
 * each value under a numeric id between beginHeader and finishHeader, and readAdRequestInfo walks
 * those tagged entries until the recorded end. Both sides must agree on ids 1 to 13 and each id's
 * type, but the reader keys on ids rather than position and skips ids it does not know. The
 * Parcelable.Creator methods let Android's parcel machinery build ds instances and arrays through
 * the same static reader.
 */
package valnorel;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public class AdRequestInfoCreator implements Parcelable.Creator {

    /**
     * Writes versionCode as id 1, then one field per id from 2 to 13; i is passed through
     * unchanged to every nested parcelable write.
     */
    public static void writeAdRequestInfo(com.google.android.gms.internal.ds adRequestInfo, Parcel parcel, int i) {
        // j is the position returned by beginHeader and must be handed back to finishHeader to
        // close the entry, so any write added after finishHeader would fall outside this object's
        // data.
        int j = ParcelWriter.beginHeader(parcel);
        ParcelWriter.writeInt(parcel, 1, adRequestInfo.versionCode);
        ParcelWriter.writeBundle(parcel, 2, adRequestInfo.ayX);
        ParcelWriter.writeParcelable(parcel, 3, adRequestInfo.ayY, i, false);
        ParcelWriter.writeParcelable(parcel, 4, adRequestInfo.ayZ, i, false);
        ParcelWriter.writeString(parcel, 5, adRequestInfo.aza, false);
        ParcelWriter.writeParcelable(parcel, 6, adRequestInfo.applicationInfo, i, false);
        ParcelWriter.writeParcelable(parcel, 7, adRequestInfo.azb, i, false);
        ParcelWriter.writeString(parcel, 8, adRequestInfo.azc, false);
        ParcelWriter.writeString(parcel, 9, adRequestInfo.azd, false);
        ParcelWriter.writeString(parcel, 10, adRequestInfo.aze, false);
        ParcelWriter.writeParcelable(parcel, 11, adRequestInfo.axq, i, false);
        ParcelWriter.writeBundle(parcel, 12, adRequestInfo.azf);
        ParcelWriter.writeString(parcel, 13, adRequestInfo.azg, false);
        ParcelWriter.finishHeader(parcel, j);
    }

    @Override
    public Object[] newArray(int i) {
        // Returns an array of length i with every slot null, as the Creator contract expects.
        return new com.google.android.gms.internal.ds[i];
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        return readAdRequestInfo(parcel);
    }

    /**
     * Reads entries one by one, storing each value by its id, so the order of entries in the
     * parcel does not matter.
     */
    public static com.google.android.gms.internal.ds readAdRequestInfo(Parcel parcel) {
        // Every local starts at 0 or null, which is what the ds receives for any id absent from
        // the parcel, so a parcel missing some ids still yields an object.
        int j = 0;
        // k is the end position of this object's data as returned by validateHeader; the loop
        // stops once the read position reaches it.
        int k = ParcelReader.validateHeader(parcel);
        String s = null;
        com.google.android.gms.internal.ev ev1 = null;
        Bundle bundle1 = null;
        String s1 = null;
        String s2 = null;
        ApplicationInfo applicationinfo = null;
        PackageInfo packageinfo = null;
        String s3 = null;
        String s4 = null;
        com.google.android.gms.internal.al al1 = null;
        com.google.android.gms.internal.ai ai1 = null;
        Bundle bundle2 = null;
        do {
            if (parcel.dataPosition() >= k) {
                break;
            }
            // Each entry begins with a header int; getFieldId takes the id from it, and the same
            // header is passed to the typed reader for that id.
            int i = ParcelReader.readHeader(parcel);
            switch (ParcelReader.getFieldId(i)) {
                case 1:
                    j = ParcelReader.readInt(parcel, i);
                    break;

                case 2:
                    bundle2 = ParcelReader.readBundle(parcel, i);
                    break;

                case 3:
                    ai1 = ParcelReader.readParcelable(parcel, i, com.google.android.gms.internal.ai.CREATOR);
                    break;

                case 4:
                    al1 = ParcelReader.readParcelable(parcel, i, com.google.android.gms.internal.al.CREATOR);
                    break;

                case 5:
                    s4 = ParcelReader.readString(parcel, i);
                    break;

                case 6:
                    applicationinfo = ParcelReader.readParcelable(parcel, i, ApplicationInfo.CREATOR);
                    break;

                case 7:
                    packageinfo = ParcelReader.readParcelable(parcel, i, PackageInfo.CREATOR);
                    break;

                case 8:
                    s3 = ParcelReader.readString(parcel, i);
                    break;

                case 9:
                    s2 = ParcelReader.readString(parcel, i);
                    break;

                case 10:
                    s1 = ParcelReader.readString(parcel, i);
                    break;

                case 11:
                    ev1 = ParcelReader.readParcelable(parcel, i, com.google.android.gms.internal.ev.CREATOR);
                    break;

                case 12:
                    bundle1 = ParcelReader.readBundle(parcel, i);
                    break;

                case 13:
                    s = ParcelReader.readString(parcel, i);
                    break;

                // Unknown ids are skipped instead of failing, so a writer that adds further ids
                // stays readable here.
                default:
                    ParcelReader.skipField(parcel, i);
                    break;
            }
        } while (true);
        // Finishing anywhere other than exactly k means an entry ran past this object's end, which
        // is reported as ParcelReadException rather than returning partial data.
        if (parcel.dataPosition() != k) {
            throw new ParcelReadException((new StringBuilder()).append("Overread allowed size end=").append(k).toString(), parcel);
        } else {
            // Arguments follow id order 1 to 13, though the local names do not: for example s4
            // holds id 5 and s holds id 13.
            return new com.google.android.gms.internal.ds(j, bundle2, ai1, al1, s4, applicationinfo, packageinfo, s3, s2, s1, ev1, bundle1, s);
        }
    }
}
