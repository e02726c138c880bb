/*
 * Writes TileOverlayOptions into a parcel as four numbered fields. beginHeader returns a position,
 * and that position is passed to finishHeader.
 */
package valnorel;

import android.os.Parcel;

import com.google.android.gms.maps.model.TileOverlayOptions;

public class TileOverlayOptionsCreator {
    public static void writeToParcel(TileOverlayOptions tileOverlayOptions, Parcel parcel) {
        int headerPosition = ParcelWriter.beginHeader(parcel);
        ParcelWriter.writeInt(parcel, 1, tileOverlayOptions.ng());
        ParcelWriter.write(parcel, 2, tileOverlayOptions.AJ());
        ParcelWriter.write(parcel, 3, tileOverlayOptions.isVisible());
        ParcelWriter.write(parcel, 4, tileOverlayOptions.As());
        // Must come after every field write, because it finishes the header using the position
        // saved at the start.
        ParcelWriter.finishHeader(parcel, headerPosition);
    }
}
