package valnorel;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Stand-in for the Play Services ads app event listener stub, renamed into this package: receives
 * app events as transaction 1 (name, data); a remote listener gets a proxy sending the same.
 */
public abstract class AppEventListenerStub extends Binder implements AppEventListener {
    static final String DESCRIPTOR = "com.google.android.gms.ads.internal.client.IAppEventListener";

    public AppEventListenerStub() {
        attachInterface(this, DESCRIPTOR);
    }

    public static AppEventListener asInterface(final IBinder binder) {
        if (binder == null)
            return null;
        IInterface local = binder.queryLocalInterface(DESCRIPTOR);
        if (local instanceof AppEventListener)
            return (AppEventListener) local;
        return new AppEventListener() {
            @Override
            public IBinder asBinder() {
                return binder;
            }

            @Override
            public void onAppEvent(String name, String data) throws RemoteException {
                Parcel request = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    request.writeInterfaceToken(DESCRIPTOR);
                    request.writeString(name);
                    request.writeString(data);
                    binder.transact(1, request, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    request.recycle();
                }
            }
        };
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code == 1) {
            data.enforceInterface(DESCRIPTOR);
            onAppEvent(data.readString(), data.readString());
            reply.writeNoException();
            return true;
        }
        if (code == INTERFACE_TRANSACTION) {
            reply.writeString(DESCRIPTOR);
            return true;
        }
        return super.onTransact(code, data, reply, flags);
    }
}
