package valnorel;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Stand-in for the Play Services binder proxy of AdManagerCreator, renamed into this package:
 * the client side of {@link AdManagerCreatorStub}, sending each call as its transaction code.
 */
class AdManagerCreatorProxy extends BinderProxy implements AdManagerCreator {
    AdManagerCreatorProxy(IBinder remote) {
        super(remote, "com.google.android.gms.ads.internal.client.IAdManagerCreator");
    }

    @Override
    public IBinder createAdManager(BitmapDescriptorDelegate bitmapdescriptordelegate, com.google.android.gms.internal.al adsize, String s, AdCreator adcreator, int i) throws RemoteException {
        Parcel data = request();
        data.writeStrongBinder(binderOf(bitmapdescriptordelegate));
        writeParcelable(data, adsize);
        data.writeString(s);
        data.writeStrongBinder(binderOf(adcreator));
        data.writeInt(i);
        Parcel reply = send(1, data);
        try {
            return reply.readStrongBinder();
        } finally {
            reply.recycle();
        }
    }
}
