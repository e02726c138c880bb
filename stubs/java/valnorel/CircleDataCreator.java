package valnorel;

import android.os.Parcel;

import com.google.android.gms.internal.ks;

/**
 * Stand-in for the Play Services plus circle data creator, renamed into this package: reads one
 * {@link ks} from a parcel.
 */
public final class CircleDataCreator {
    private CircleDataCreator() {
    }

    public static ks readFromParcel(Parcel parcel) {
        return ks.CREATOR.createFromParcel(parcel);
    }
}
