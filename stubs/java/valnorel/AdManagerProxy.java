package valnorel;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Stand-in for the Play Services binder proxy of AdManager, renamed into this package:
 * the client side of {@link AdManagerStub}, sending each call as its transaction code.
 */
class AdManagerProxy extends BinderProxy implements AdManager {
    AdManagerProxy(IBinder remote) {
        super(remote, "com.google.android.gms.ads.internal.client.IAdManager");
    }

    @Override
    public void destroy() throws RemoteException {
        Parcel data = request();
        call(2, data);
    }

    @Override
    public BitmapDescriptorDelegate getAdContainer() throws RemoteException {
        Parcel data = request();
        Parcel reply = send(1, data);
        try {
            return ObjectWrapperStub.asInterface(reply.readStrongBinder());
        } finally {
            reply.recycle();
        }
    }

    @Override
    public com.google.android.gms.internal.al getAdSize() throws RemoteException {
        Parcel data = request();
        Parcel reply = send(12, data);
        try {
            return reply.readInt() != 0 ? (com.google.android.gms.internal.al) com.google.android.gms.internal.al.CREATOR.createFromParcel(reply) : null;
        } finally {
            reply.recycle();
        }
    }

    @Override
    public boolean isLoading() throws RemoteException {
        Parcel data = request();
        Parcel reply = send(3, data);
        try {
            return reply.readInt() != 0;
        } finally {
            reply.recycle();
        }
    }

    @Override
    public boolean loadAd(com.google.android.gms.internal.ai adrequest) throws RemoteException {
        Parcel data = request();
        writeParcelable(data, adrequest);
        Parcel reply = send(4, data);
        try {
            return reply.readInt() != 0;
        } finally {
            reply.recycle();
        }
    }

    @Override
    public void pause() throws RemoteException {
        Parcel data = request();
        call(5, data);
    }

    @Override
    public void refreshAd() throws RemoteException {
        Parcel data = request();
        call(11, data);
    }

    @Override
    public void resume() throws RemoteException {
        Parcel data = request();
        call(6, data);
    }

    @Override
    public void setAdListener(AdListener adlistener) throws RemoteException {
        Parcel data = request();
        data.writeStrongBinder(binderOf(adlistener));
        call(7, data);
    }

    @Override
    public void setAdSize(com.google.android.gms.internal.al adsize) throws RemoteException {
        Parcel data = request();
        writeParcelable(data, adsize);
        call(13, data);
    }

    @Override
    public void setAppEventListener(AppEventListener appeventlistener) throws RemoteException {
        Parcel data = request();
        data.writeStrongBinder(binderOf(appeventlistener));
        call(8, data);
    }

    @Override
    public void setCustomRenderedAdListener(CustomRenderedAdListener customrenderedadlistener, String s) throws RemoteException {
        Parcel data = request();
        data.writeStrongBinder(binderOf(customrenderedadlistener));
        data.writeString(s);
        call(15, data);
    }

    @Override
    public void setVideoController(VideoController videocontroller) throws RemoteException {
        Parcel data = request();
        data.writeStrongBinder(binderOf(videocontroller));
        call(14, data);
    }

    @Override
    public void show() throws RemoteException {
        Parcel data = request();
        call(9, data);
    }

    @Override
    public void stopLoading() throws RemoteException {
        Parcel data = request();
        call(10, data);
    }
}
