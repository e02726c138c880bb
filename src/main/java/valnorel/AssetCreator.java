/*
 * Serializes Asset objects into a Parcel as numbered fields inside an object header and rebuilds
 * them from one. writeToParcel emits fields 1 to 5 between beginObjectHeader and
 * finishObjectHeader. createFromParcel reads field headers until the end position from
 * validateObjectHeader and keeps the last value seen for each id. It then calls the five-argument
 * Asset constructor.
 */
package valnorel;

import android.net.Uri;
import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.Parcelable;

import com.google.android.gms.wearable.Asset;

public class AssetCreator implements Parcelable.Creator {
    public AssetCreator() {
    }

    public static void writeToParcel(Asset asset, Parcel parcel, int flags) {
        int header = ParcelWriter.beginObjectHeader(parcel);
        // Field ids 1 to 5 written here must match the case labels in createFromParcel, or values
        // land in the wrong slots.
        ParcelWriter.writeInt(parcel, 1, asset.WJ);
        ParcelWriter.writeByteArray(parcel, 2, asset.getData());
        ParcelWriter.writeString(parcel, 3, asset.Dk(), false);
        ParcelWriter.writeParcelable(parcel, 4, asset.bds, flags, false);
        ParcelWriter.writeParcelable(parcel, 5, asset.uri, flags, false);
        ParcelWriter.finishObjectHeader(parcel, header);
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        Uri uri = null;
        int j = ParcelReader.validateObjectHeader(parcel);
        int i = 0;
        ParcelFileDescriptor parcelfiledescriptor = null;
        String s = null;
        byte abyte0[] = null;
        // Fields absent from the parcel keep their defaults: 0 for i and null for the rest.
        while (parcel.dataPosition() < j) {
            int k = ParcelReader.readHeader(parcel);
            switch (ParcelReader.getFieldId(k)) {
                case 1:
                    i = ParcelReader.readInt(parcel, k);
                    break;
                case 2:
                    abyte0 = ParcelReader.createByteArray(parcel, k);
                    break;
                case 3:
                    s = ParcelReader.createString(parcel, k);
                    break;
                case 4:
                    parcelfiledescriptor = (ParcelFileDescriptor) ParcelReader.createParcelable(parcel, k, ParcelFileDescriptor.CREATOR);
                    break;
                case 5:
                    uri = (Uri) ParcelReader.createParcelable(parcel, k, Uri.CREATOR);
                    break;
                default:
                    // Unknown ids are skipped, so a parcel carrying extra fields still reads.
                    ParcelReader.skipUnknownField(parcel, k);
                    break;
            }
        }
        // A position past j means the last field overran the object; with j = 40 and position 44
        // this throws.
        if (parcel.dataPosition() != j)
            throw new ParcelReadException((new StringBuilder()).append("Overread allowed size end=").append(j).toString(), parcel);
        return new Asset(i, abyte0, s, parcelfiledescriptor, uri);
    }

    @Override
    public Object[] newArray(int i) {
        return new Asset[i];
    }
}
