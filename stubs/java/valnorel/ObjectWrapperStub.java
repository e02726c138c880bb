package valnorel;

import android.os.IBinder;
import android.os.IInterface;

/**
 * Stand-in for Play Services' IObjectWrapper.Stub, renamed into this package: turns a binder back
 * into a {@link BitmapDescriptorDelegate}, the local wrapper itself when it was made here.
 */
public final class ObjectWrapperStub {
    private ObjectWrapperStub() {
    }

    public static BitmapDescriptorDelegate asInterface(final IBinder binder) {
        if (binder == null)
            return null;
        IInterface local = binder.queryLocalInterface(ObjectWrapper.DESCRIPTOR);
        if (local instanceof BitmapDescriptorDelegate)
            return (BitmapDescriptorDelegate) local;
        return new BitmapDescriptorDelegate() {
            @Override
            public IBinder asBinder() {
                return binder;
            }
        };
    }
}
