package valnorel;

import android.os.IBinder;
import android.os.IInterface;

/**
 * Stand-in for the Play Services ads custom-rendered ad listener stub, renamed into this package: turns a binder into
 * a {@link CustomRenderedAdListener}, the local object itself when it lives in this process.
 */
public final class CustomRenderedAdListenerStub {
    static final String DESCRIPTOR = "com.google.android.gms.ads.internal.customrenderedad.client.ICustomRenderedAdListener";

    private CustomRenderedAdListenerStub() {
    }

    public static CustomRenderedAdListener asInterface(final IBinder binder) {
        if (binder == null)
            return null;
        IInterface local = binder.queryLocalInterface(DESCRIPTOR);
        if (local instanceof CustomRenderedAdListener)
            return (CustomRenderedAdListener) local;
        return new CustomRenderedAdListener() {
            @Override
            public IBinder asBinder() {
                return binder;
            }
        };
    }
}
