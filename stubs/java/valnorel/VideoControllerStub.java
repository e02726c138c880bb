package valnorel;

import android.os.IBinder;
import android.os.IInterface;

/**
 * Stand-in for the Play Services ads video controller stub, renamed into this package: turns a binder into
 * a {@link VideoController}, the local object itself when it lives in this process.
 */
public final class VideoControllerStub {
    static final String DESCRIPTOR = "com.google.android.gms.ads.internal.client.IVideoController";

    private VideoControllerStub() {
    }

    public static VideoController asInterface(final IBinder binder) {
        if (binder == null)
            return null;
        IInterface local = binder.queryLocalInterface(DESCRIPTOR);
        if (local instanceof VideoController)
            return (VideoController) local;
        return new VideoController() {
            @Override
            public IBinder asBinder() {
                return binder;
            }
        };
    }
}
