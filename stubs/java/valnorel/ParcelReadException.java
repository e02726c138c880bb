package valnorel;

import android.os.Parcel;

/**
 * Stand-in for the Play Services safe-parcel read error (SafeParcelReader's parse exception),
 * renamed into this package: a parcel whose fields do not add up to the object's size.
 */
public class ParcelReadException extends RuntimeException {
    public ParcelReadException(String message, Parcel parcel) {
        super(message + " Parcel: pos=" + parcel.dataPosition() + " size=" + parcel.dataSize());
    }
}
