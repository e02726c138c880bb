/*
 * Binder interface for controlling one tile overlay: removal, clearing the cache, its ID, z-index,
 * visibility and fade-in, plus remote equality and hash value. TileOverlayDelegateStub dispatches
 * incoming transactions to these methods.
 */
package valnorel;

import android.os.IInterface;
import android.os.RemoteException;

public interface TileOverlayDelegate extends IInterface {
    void clearTileCache() throws RemoteException;

    boolean equalsRemote(TileOverlayDelegate other) throws RemoteException;

    int hashCodeValue() throws RemoteException;

    String getId() throws RemoteException;

    float getZIndex() throws RemoteException;

    boolean isFadeIn() throws RemoteException;

    boolean isVisible() throws RemoteException;

    void remove() throws RemoteException;

    void setFadeIn(boolean fadeIn) throws RemoteException;

    void setVisible(boolean visible) throws RemoteException;

    void setZIndex(float zIndex) throws RemoteException;
}
