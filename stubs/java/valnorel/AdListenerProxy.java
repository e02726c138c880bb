package valnorel;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Stand-in for the Play Services binder proxy of AdListener, renamed into this package:
 * the client side of {@link AdListenerStub}, sending each call as its transaction code.
 */
class AdListenerProxy extends BinderProxy implements AdListener {
    AdListenerProxy(IBinder remote) {
        super(remote, "com.google.android.gms.ads.internal.client.IAdListener");
    }

    @Override
    public void onAdClicked() throws RemoteException {
        Parcel data = request();
        call(4, data);
    }

    @Override
    public void onAdClosed() throws RemoteException {
        Parcel data = request();
        call(5, data);
    }

    @Override
    public void onAdFailedToLoad(int i) throws RemoteException {
        Parcel data = request();
        data.writeInt(i);
        call(2, data);
    }

    @Override
    public void onAdLoaded() throws RemoteException {
        Parcel data = request();
        call(1, data);
    }

    @Override
    public void onAdOpened() throws RemoteException {
        Parcel data = request();
        call(3, data);
    }
}
