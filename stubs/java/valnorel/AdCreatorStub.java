package valnorel;

import android.os.IBinder;
import android.os.IInterface;

/**
 * Stand-in for the Play Services ads ad adapter creator stub, renamed into this package: turns a binder into
 * a {@link AdCreator}, the local object itself when it lives in this process.
 */
public final class AdCreatorStub {
    static final String DESCRIPTOR = "com.google.android.gms.ads.internal.mediation.client.IAdapterCreator";

    private AdCreatorStub() {
    }

    public static AdCreator asInterface(final IBinder binder) {
        if (binder == null)
            return null;
        IInterface local = binder.queryLocalInterface(DESCRIPTOR);
        if (local instanceof AdCreator)
            return (AdCreator) local;
        // The returned wrapper only hands back the binder. A generated proxy would turn the
        // interface's methods into transactions, and here there are none to call.
        return new AdCreator() {
            @Override
            public IBinder asBinder() {
                return binder;
            }
        };
    }
}
