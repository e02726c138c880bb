package valnorel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.maps.model.Tile;

/**
 * Stand-in for Play Services' maps TileCreator, renamed into this package: writes and reads a
 * {@link Tile} as a safe parcel (1 version, 2 width, 3 height, 4 image bytes).
 */
public class TileCreator2 implements Parcelable.Creator<Tile> {
    public static void write(Tile tile, Parcel parcel) {
        int start = ParcelWriter.beginObjectHeader(parcel);
        ParcelWriter.writeInt(parcel, 1, tile.ng());
        ParcelWriter.writeInt(parcel, 2, tile.width);
        ParcelWriter.writeInt(parcel, 3, tile.height);
        ParcelWriter.writeByteArray(parcel, 4, tile.data);
        ParcelWriter.finishObjectHeader(parcel, start);
    }

    public static Tile fromParcel(Parcel parcel) {
        int end = ParcelReader.validateObjectHeader(parcel);
        int versionCode = 0;
        int width = 0;
        int height = 0;
        byte[] data = null;
        while (parcel.dataPosition() < end) {
            int header = ParcelReader.readHeader(parcel);
            switch (ParcelReader.getFieldId(header)) {
                case 1:
                    versionCode = ParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    width = ParcelReader.readInt(parcel, header);
                    break;
                case 3:
                    height = ParcelReader.readInt(parcel, header);
                    break;
                case 4:
                    data = ParcelReader.createByteArray(parcel, header);
                    break;
                default:
                    ParcelReader.skipUnknownField(parcel, header);
            }
        }
        if (parcel.dataPosition() != end)
            throw new ParcelReadException("Overread allowed size end=" + end, parcel);
        return new Tile(versionCode, width, height, data);
    }

    @Override
    public Tile createFromParcel(Parcel parcel) {
        return fromParcel(parcel);
    }

    @Override
    public Tile[] newArray(int size) {
        return new Tile[size];
    }
}
