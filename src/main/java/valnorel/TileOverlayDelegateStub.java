/*
 * Receiving side of the tile overlay Binder interface. asInterface returns the local object when
 * the binder belongs to this process, and otherwise wraps the binder in TileOverlayDelegateProxy.
 * onTransact decodes a numbered call, checks the interface token and invokes the matching abstract
 * method. It then writes a no-exception marker followed by any result. Codes 1 to 11 map to the
 * methods in a fixed order that callers must share.
 */
package valnorel;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class TileOverlayDelegateStub extends Binder implements TileOverlayDelegate {
    /**
     * A null binder yields null. A local object implementing the interface is returned directly,
     * so no parceling happens; any other binder is wrapped in a proxy.
     */
    public static TileOverlayDelegate asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.maps.model.internal.ITileOverlayDelegate");
        return (localInterface == null || !(localInterface instanceof TileOverlayDelegate)) ? new TileOverlayDelegateProxy(binder) : (TileOverlayDelegate) localInterface;
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Starts as true so every recognized code reports itself handled; only the default branch
        // can change it.
        boolean handled = true;
        // Shared by all three boolean replies (codes 7, 8 and 11), not only by the equality check.
        boolean equalsRemote;
        switch (code) {
            case 1:
                // enforceInterface throws when the caller's token differs, so no method runs for a
                // mismatched interface.
                data.enforceInterface("com.google.android.gms.maps.model.internal.ITileOverlayDelegate");
                remove();
                // Methods with no result still write the no-exception header, which the caller
                // reads before anything else.
                reply.writeNoException();
                break;
            case 2:
                data.enforceInterface("com.google.android.gms.maps.model.internal.ITileOverlayDelegate");
                clearTileCache();
                reply.writeNoException();
                break;
            case 3:
                data.enforceInterface("com.google.android.gms.maps.model.internal.ITileOverlayDelegate");
                String id = getId();
                reply.writeNoException();
                // The ID string follows the header, so the caller must read the header first.
                reply.writeString(id);
                break;
            case 4:
                data.enforceInterface("com.google.android.gms.maps.model.internal.ITileOverlayDelegate");
                // Reads the single float argument that the caller wrote after the token.
                setZIndex(data.readFloat());
                reply.writeNoException();
                break;
            case 5:
                data.enforceInterface("com.google.android.gms.maps.model.internal.ITileOverlayDelegate");
                float zIndex = getZIndex();
                reply.writeNoException();
                reply.writeFloat(zIndex);
                break;
            case 6:
                data.enforceInterface("com.google.android.gms.maps.model.internal.ITileOverlayDelegate");
                // Booleans travel as ints, and any nonzero value means true, so both 1 and -1 make
                // the overlay visible.
                setVisible(data.readInt() != 0);
                reply.writeNoException();
                break;
            case 7:
                data.enforceInterface("com.google.android.gms.maps.model.internal.ITileOverlayDelegate");
                equalsRemote = isVisible();
                reply.writeNoException();
                // Written back as 1 for true and 0 for false.
                reply.writeInt(equalsRemote ? 1 : 0);
                break;
            case 8:
                data.enforceInterface("com.google.android.gms.maps.model.internal.ITileOverlayDelegate");
                // The other delegate arrives as a binder and is converted through asInterface, so
                // a null binder reaches equalsRemote as null.
                equalsRemote = equalsRemote(asInterface(data.readStrongBinder()));
                reply.writeNoException();
                reply.writeInt(equalsRemote ? 1 : 0);
                break;
            case 9:
                data.enforceInterface("com.google.android.gms.maps.model.internal.ITileOverlayDelegate");
                int hashCode = hashCodeValue();
                reply.writeNoException();
                reply.writeInt(hashCode);
                break;
            case 10:
                data.enforceInterface("com.google.android.gms.maps.model.internal.ITileOverlayDelegate");
                // Same int-to-boolean rule as for visibility: any nonzero value turns fade-in on.
                setFadeIn(data.readInt() != 0);
                reply.writeNoException();
                break;
            case 11:
                data.enforceInterface("com.google.android.gms.maps.model.internal.ITileOverlayDelegate");
                equalsRemote = isFadeIn();
                reply.writeNoException();
                reply.writeInt(equalsRemote ? 1 : 0);
                break;
            // IBinder.INTERFACE_TRANSACTION: replies with the descriptor string without checking a
            // token, so callers can learn which interface this binder serves.
            case 1598968902:
                reply.writeString("com.google.android.gms.maps.model.internal.ITileOverlayDelegate");
                break;
            default:
                // Unknown codes go to Binder.onTransact, whose return value becomes the handled
                // flag.
                handled = super.onTransact(code, data, reply, flags);
                break;
        }
        return handled;
    }
}
