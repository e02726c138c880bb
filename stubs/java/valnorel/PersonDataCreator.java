package valnorel;

import android.os.Parcel;

import com.google.android.gms.internal.ie;

/**
 * Stand-in for the Play Services plus person data creator, renamed into this package: reads one
 * {@link ie} from a parcel.
 */
public final class PersonDataCreator {
    private PersonDataCreator() {
    }

    public static ie readFromParcel(Parcel parcel) {
        return ie.CREATOR.createFromParcel(parcel);
    }
}
