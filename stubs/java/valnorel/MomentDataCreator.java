package valnorel;

import android.os.Parcel;

import com.google.android.gms.internal.hr;

/**
 * Stand-in for the Play Services plus moment data creator, renamed into this package: reads one
 * {@link hr} from a parcel.
 */
public final class MomentDataCreator {
    private MomentDataCreator() {
    }

    public static hr readFromParcel(Parcel parcel) {
        return hr.CREATOR.createFromParcel(parcel);
    }
}
