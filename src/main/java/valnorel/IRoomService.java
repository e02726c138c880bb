/*
 * Declares the room events and controls that RoomServiceStub dispatches from transaction codes
 * 1001 to 1014, one code per method: connection state changes, peer changes, incoming messages,
 * room data and an active flag. setRoomListener receives a raw IBinder together with a
 * RoomServiceCallbacks that the stub has already converted from a second binder.
 */
package valnorel;

import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.common.data.DataHolder;

public interface IRoomService extends IInterface {

    public abstract void onMessageArray(byte[] bytes, String[] strings) throws RemoteException;
    public abstract void onMessageReceived(byte[] bytes, String string, int i) throws RemoteException;
    public abstract void onPeerConnected(String string, int i) throws RemoteException;
    public abstract void onPeerJoined(String string) throws RemoteException;
    public abstract void onPeerLeft(String string) throws RemoteException;
    public abstract void onPeerStatus(String string, int i) throws RemoteException;
    public abstract void onRoomConnected() throws RemoteException;
    public abstract void onRoomConnecting() throws RemoteException;
    /**
     * The stub passes null for the holder when the sender's presence flag is zero.
     */
    public abstract void onRoomData(DataHolder dataholder, boolean bool) throws RemoteException;
    public abstract void onRoomDisconnected() throws RemoteException;
    public abstract void onRoomDisconnecting() throws RemoteException;
    public abstract void onRoomStatus(String string, String string2, String string3) throws RemoteException;
    public abstract void setRoomActive(boolean bool) throws RemoteException;
    public abstract void setRoomListener(IBinder ibinder, RoomServiceCallbacks callbacks) throws RemoteException;

}
