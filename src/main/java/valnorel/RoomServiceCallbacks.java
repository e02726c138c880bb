/*
 * Binder interface for room and peer events that arrive from another process;
 * RoomServiceCallbacksStub calls one of these methods for each transaction code it decodes, and
 * any of them may throw RemoteException.
 */
package valnorel;

import android.os.IBinder;
import android.os.IInterface;
import android.os.ParcelFileDescriptor;
import android.os.RemoteException;

import com.google.android.gms.games.internal.ConnectionInfo;

public interface RoomServiceCallbacks extends IInterface
{
    void onBinderReceived(IBinder binder) throws RemoteException;

    /**
     * info is null when the sender marked the parcelable as absent.
     */
    void onConnectionInfo(ConnectionInfo info) throws RemoteException;

    /**
     * descriptor is null when the sender marked it as absent; value is read from the parcel after
     * it.
     */
    void onFileReceived(ParcelFileDescriptor descriptor, int value) throws RemoteException;

    /**
     * data comes from createByteArray, so it is null if the sender wrote a null array.
     */
    void onMessageReceived(String id, byte[] data, int value) throws RemoteException;

    void onPeerAdded(String id) throws RemoteException;

    void onPeerConnected(String id) throws RemoteException;

    void onPeerDeclined(String id) throws RemoteException;

    void onPeerDisconnected(String id) throws RemoteException;

    void onPeerInvited(String id) throws RemoteException;

    void onPeerJoined(String id) throws RemoteException;

    void onPeerLeft(String id) throws RemoteException;

    void onPeersConnected(String id, String[] ids) throws RemoteException;

    void onPeersDisconnected(String id, String[] ids) throws RemoteException;

    void onP2PConnected(String id, String[] ids) throws RemoteException;

    void onP2PDisconnected(String id, String[] ids) throws RemoteException;

    void onRoomAutoMatching(String id, String[] ids) throws RemoteException;

    void onRoomConnected(String id, String[] ids) throws RemoteException;

    void onRoomCreated(String id) throws RemoteException;

    void onRoomDismissed() throws RemoteException;

    void onRoomError(String id, int code) throws RemoteException;

    void onRoomJoined(String id) throws RemoteException;

    void onRoomLeft() throws RemoteException;

    void onRoomReady(String id, String[] ids) throws RemoteException;

    /**
     * The two ints come before the id, matching the order in which the stub reads them.
     */
    void onRoomStatus(int code, int value, String id) throws RemoteException;

    void onStatusChanged(int status) throws RemoteException;
}
