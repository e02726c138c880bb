/*
 * Buffer whose rows each store one marshalled object in the data column. get rebuilds that object
 * with the Creator given to the constructor.
 */
package valnorel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

public class SafeParcelableDataBuffer<T extends SafeParcelable> extends DataBuffer {
    private static final String[] DATA_COLUMNS = {"data"};
    private final Parcelable.Creator<T> creator;

    public SafeParcelableDataBuffer(DataHolder dataHolder, Parcelable.Creator<T> creator) {
        super(dataHolder);
        this.creator = creator;
    }

    public final T getParcelable(int i) {
        byte[] bytes = this.dataHolder.g("data", i, this.dataHolder.bM(i));
        Parcel parcel = Parcel.obtain();
        // The bytes go into a pooled Parcel, which is rewound to position 0 before the creator
        // reads it. recycle hands the Parcel back to the pool afterwards.
        parcel.unmarshall(bytes, 0, bytes.length);
        parcel.setDataPosition(0);
        T item = this.creator.createFromParcel(parcel);
        parcel.recycle();
        return item;
    }

    @Override // valnorel.DataBuffer
    public final Object get(int i) {
        return getParcelable(i);
    }
}
