package valnorel;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;


/**
 * Stand-in for the Play Services binder proxy of AdManagerCreator, renamed into this package: the client side
 * of {@link AdManagerCreatorStub}, marshalling each call into its transaction code.
 */
class AdManagerCreatorProxy implements AdManagerCreator {
    private static final String DESCRIPTOR = "com.google.android.gms.ads.internal.client.IAdManagerCreator";

    private final IBinder remote;

    AdManagerCreatorProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }

    @Override
    public IBinder createAdManager(BitmapDescriptorDelegate bitmapdescriptordelegate, com.google.android.gms.internal.al adsize, String s, AdCreator adcreator, int i) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(DESCRIPTOR);
            data.writeStrongBinder(bitmapdescriptordelegate != null ? bitmapdescriptordelegate.asBinder() : null);
            if (adsize != null) {
                data.writeInt(1);
                adsize.writeToParcel(data, 0);
            } else {
                data.writeInt(0);
            }
            data.writeString(s);
            data.writeStrongBinder(adcreator != null ? adcreator.asBinder() : null);
            data.writeInt(i);
            remote.transact(1, data, reply, 0);
            reply.readException();
            return reply.readStrongBinder();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }
}
