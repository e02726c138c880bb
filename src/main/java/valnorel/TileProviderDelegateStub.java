/*
 * Receiving side of the tile provider interface. The constructor registers this object under the
 * descriptor, so asInterface can return the local instance within the same process; any other
 * binder gets a TileProviderDelegateProxy. onTransact unpacks x, y and zoom for code 1, calls
 * getTile, then writes a flag before the tile.
 */
package valnorel;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.maps.model.Tile;

public abstract class TileProviderDelegateStub extends Binder implements TileProviderDelegate {
    public static TileProviderDelegate asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.maps.model.internal.ITileProviderDelegate");
        return (localInterface == null || !(localInterface instanceof TileProviderDelegate)) ? new TileProviderDelegateProxy(binder) : (TileProviderDelegate) localInterface;
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        boolean handled = true;
        switch (code) {
            case 1:
                data.enforceInterface("com.google.android.gms.maps.model.internal.ITileProviderDelegate");
                // Java evaluates arguments left to right, so the three reads match the proxy's
                // write order of x, y, zoom.
                Tile tile = getTile(data.readInt(), data.readInt(), data.readInt());
                reply.writeNoException();
                if (tile != null) {
                    // Writes flag 1 followed by the parceled tile, or flag 0 alone for null,
                    // matching what the proxy reads.
                    reply.writeInt(1);
                    // Flag 1 is Parcelable.PARCELABLE_WRITE_RETURN_VALUE, marking the tile as a
                    // return value.
                    tile.writeToParcel(reply, 1);
                    break;
                }
                reply.writeInt(0);
                break;
            case 1598968902:
                // Answers an interface query with the descriptor, without checking a token.
                reply.writeString("com.google.android.gms.maps.model.internal.ITileProviderDelegate");
                break;
            default:
                handled = super.onTransact(code, data, reply, flags);
                break;
        }
        return handled;
    }

    public TileProviderDelegateStub() {
        attachInterface(this, "com.google.android.gms.maps.model.internal.ITileProviderDelegate");
    }
}
