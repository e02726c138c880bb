package valnorel;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Stand-in for the Play Services binder proxy of TileOverlayDelegate, renamed into this package:
 * the client side of {@link TileOverlayDelegateStub}, sending each call as its transaction code.
 */
class TileOverlayDelegateProxy extends BinderProxy implements TileOverlayDelegate {
    TileOverlayDelegateProxy(IBinder remote) {
        super(remote, "com.google.android.gms.maps.model.internal.ITileOverlayDelegate");
    }

    @Override
    public void clearTileCache() throws RemoteException {
        Parcel data = request();
        call(2, data);
    }

    @Override
    public boolean equalsRemote(TileOverlayDelegate other) throws RemoteException {
        Parcel data = request();
        data.writeStrongBinder(binderOf(other));
        Parcel reply = send(8, data);
        try {
            return reply.readInt() != 0;
        } finally {
            reply.recycle();
        }
    }

    @Override
    public int hashCodeValue() throws RemoteException {
        Parcel data = request();
        Parcel reply = send(9, data);
        try {
            return reply.readInt();
        } finally {
            reply.recycle();
        }
    }

    @Override
    public String getId() throws RemoteException {
        Parcel data = request();
        Parcel reply = send(3, data);
        try {
            return reply.readString();
        } finally {
            reply.recycle();
        }
    }

    @Override
    public float getZIndex() throws RemoteException {
        Parcel data = request();
        Parcel reply = send(5, data);
        try {
            return reply.readFloat();
        } finally {
            reply.recycle();
        }
    }

    @Override
    public boolean isFadeIn() throws RemoteException {
        Parcel data = request();
        Parcel reply = send(11, data);
        try {
            return reply.readInt() != 0;
        } finally {
            reply.recycle();
        }
    }

    @Override
    public boolean isVisible() throws RemoteException {
        Parcel data = request();
        Parcel reply = send(7, data);
        try {
            return reply.readInt() != 0;
        } finally {
            reply.recycle();
        }
    }

    @Override
    public void remove() throws RemoteException {
        Parcel data = request();
        call(1, data);
    }

    @Override
    public void setFadeIn(boolean fadeIn) throws RemoteException {
        Parcel data = request();
        data.writeInt(fadeIn ? 1 : 0);
        call(10, data);
    }

    @Override
    public void setVisible(boolean visible) throws RemoteException {
        Parcel data = request();
        data.writeInt(visible ? 1 : 0);
        call(6, data);
    }

    @Override
    public void setZIndex(float zIndex) throws RemoteException {
        Parcel data = request();
        data.writeFloat(zIndex);
        call(4, data);
    }
}
