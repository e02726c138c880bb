/*
 * Writes a VisibleRegion into a parcel. Field 1 comes from ng(), and fields 2 to 6 come from its
 * five stored parts. Each part gets the caller's flags i. All writes happen between beginHeader
 * and finishHeader.
 */
package valnorel;

import android.os.Parcel;

import com.google.android.gms.maps.model.VisibleRegion;

public class VisibleRegionCreator {
    public static void writeToParcel(VisibleRegion visibleRegion, Parcel parcel, int i) {
        int headerPosition = ParcelWriter.beginHeader(parcel);
        ParcelWriter.writeInt(parcel, 1, visibleRegion.ng());
        // Each nested part receives the caller's flags unchanged and the same false argument.
        ParcelWriter.write(parcel, 2, visibleRegion.aVP, i, false);
        ParcelWriter.write(parcel, 3, visibleRegion.aVQ, i, false);
        ParcelWriter.write(parcel, 4, visibleRegion.aVR, i, false);
        ParcelWriter.write(parcel, 5, visibleRegion.aVS, i, false);
        ParcelWriter.write(parcel, 6, visibleRegion.aVT, i, false);
        // Runs last, with the position from beginHeader, after all six fields are written.
        ParcelWriter.finishHeader(parcel, headerPosition);
    }
}
