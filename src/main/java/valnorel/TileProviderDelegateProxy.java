/*
 * Caller-side proxy for the tile provider interface. getTile writes the interface token and then
 * x, y and zoom, and transacts code 1 on the remote binder. It rethrows any remote exception, then
 * reads a presence flag and, only if that flag is nonzero, the Tile.
 */
package valnorel;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.maps.model.Tile;

class TileProviderDelegateProxy implements TileProviderDelegate {
    private IBinder remote;

    TileProviderDelegateProxy(IBinder binder) {
        this.remote = binder;
    }

    @Override
    public IBinder asBinder() {
        return this.remote;
    }

    @Override
    public final Tile getTile(int x, int y, int zoom) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        Tile tile;
        try {
            data.writeInterfaceToken("com.google.android.gms.maps.model.internal.ITileProviderDelegate");
            data.writeInt(x);
            data.writeInt(y);
            data.writeInt(zoom);
            this.remote.transact(1, data, reply, 0);
            // Rethrows an exception written by the remote side, before any result is read.
            reply.readException();
            // The stub writes 1 before a tile and 0 for none, so zero yields null.
            if (reply.readInt() != 0) {
                TileCreator2 creator = Tile.CREATOR;
                tile = TileCreator2.fromParcel(reply);
            } else {
                tile = null;
            }
        } finally {
            // Both parcels are returned to the pool in finally, even when transact or
            // readException throws.
            reply.recycle();
            data.recycle();
        }
        return tile;
    }
}
