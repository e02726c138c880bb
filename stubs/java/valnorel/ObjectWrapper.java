package valnorel;

import android.os.Binder;
import android.os.IBinder;

/**
 * Stand-in for Play Services' ObjectWrapper, renamed into this package: wraps a local object as a
 * {@link BitmapDescriptorDelegate}, and gives the object back from a handle made here.
 */
public final class ObjectWrapper<T> extends Binder implements BitmapDescriptorDelegate {
    static final String DESCRIPTOR = "com.google.android.gms.dynamic.IObjectWrapper";

    private final T object;

    private ObjectWrapper(T object) {
        this.object = object;
        attachInterface(this, DESCRIPTOR);
    }

    public static <T> BitmapDescriptorDelegate wrap(T object) {
        return new ObjectWrapper<>(object);
    }

    public static Object unwrap(BitmapDescriptorDelegate wrapper) {
        if (wrapper == null)
            return null;
        if (wrapper instanceof ObjectWrapper)
            return ((ObjectWrapper<?>) wrapper).object;
        // Any other wrapper is refused here. The library's unwrap instead reads the one declared
        // field of the wrapper's binder class by reflection.
        throw new IllegalArgumentException("not a local object wrapper: " + wrapper);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }
}
