/*
 * Turns a SafeParcelable into bytes by writing it to a pooled Parcel and marshalling that parcel.
 */
package valnorel;

import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

public final class SafeParcelSerializer {
    public static <T extends SafeParcelable> byte[] toByteArray(T input) {
        Parcel obtain = Parcel.obtain();
        // Flags are 0, so the object is written with no special write options.
        input.writeToParcel(obtain, 0);
        byte[] marshall = obtain.marshall();
        // The parcel is recycled after marshall, and the returned byte array does not depend on
        // it.
        obtain.recycle();
        return marshall;
    }
}
