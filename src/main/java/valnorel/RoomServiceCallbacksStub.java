/*
 * Receiving side of the room-callback Binder interface: a subclass implements
 * RoomServiceCallbacks, and onTransact unpacks each incoming Parcel by transaction code and calls
 * the matching method on this object. asInterface turns an IBinder into a usable
 * RoomServiceCallbacks. It returns the object directly when it is registered in this process, and
 * otherwise wraps it in a RoomServiceCallbacksProxy.
 */
package valnorel;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.RemoteException;

import com.google.android.gms.games.internal.ConnectionInfo;

public abstract class RoomServiceCallbacksStub extends Binder implements RoomServiceCallbacks
{
    /**
     * A null binder gives null. A binder whose constructor called attachInterface with this
     * descriptor in this process is returned as itself, with no marshalling, and any other binder
     * is wrapped in a proxy that sends its calls as transactions.
     */
    public static RoomServiceCallbacks asInterface(IBinder binder) {
        RoomServiceCallbacks roomServiceCallbacks;
        if (binder == null) {
            roomServiceCallbacks = null;
        } else {
            final IInterface queryLocalInterface = binder.queryLocalInterface("com.google.android.gms.games.internal.IRoomServiceCallbacks");
            // The instanceof check turns away a local object that is registered under the same
            // descriptor but does not implement this interface, and such an object falls through
            // to the proxy.
            if (queryLocalInterface != null && queryLocalInterface instanceof RoomServiceCallbacks) {
                roomServiceCallbacks = (RoomServiceCallbacks)queryLocalInterface;
            }
            else {
                roomServiceCallbacks = new RoomServiceCallbacksProxy(binder);
            }
        }
        return roomServiceCallbacks;
    }

    /**
     * Each listed code calls its callback on the calling Binder thread and returns true; unknown
     * codes go to Binder.onTransact. Nothing is written to reply except for the descriptor query,
     * since every callback returns void.
     */
    @Override
    public boolean onTransact(final int code, final Parcel parcel, final Parcel reply, final int flags) throws RemoteException {
        boolean handled = true;
        switch (code) {
            default: {
                return super.onTransact(code, parcel, reply, flags);
            }
            // This code carries no arguments and skips enforceInterface; it is answered by writing
            // the interface descriptor into reply.
            case 1598968902: {
                reply.writeString("com.google.android.gms.games.internal.IRoomServiceCallbacks");
                break;
            }
            case 1001: {
                // enforceInterface reads the descriptor token at the head of the parcel and throws
                // SecurityException when it differs, so a parcel built for another interface never
                // reaches a callback.
                parcel.enforceInterface("com.google.android.gms.games.internal.IRoomServiceCallbacks");
                // Java evaluates arguments from left to right, so the reads use up the parcel in
                // the sender's order: a parcel holding 3, 7 and "r1" calls onRoomStatus(3, 7,
                // "r1").
                this.onRoomStatus(parcel.readInt(), parcel.readInt(), parcel.readString());
                break;
            }
            case 1002: {
                parcel.enforceInterface("com.google.android.gms.games.internal.IRoomServiceCallbacks");
                // The byte array is read before the trailing int, and a null array written by the
                // sender arrives as null.
                this.onMessageReceived(parcel.readString(), parcel.createByteArray(), parcel.readInt());
                break;
            }
            case 1003: {
                parcel.enforceInterface("com.google.android.gms.games.internal.IRoomServiceCallbacks");
                // Codes 1003 to 1007, 1014, 1015, 1018 and 1019 each carry a single string after
                // the descriptor.
                this.onPeerJoined(parcel.readString());
                break;
            }
            case 1004: {
                parcel.enforceInterface("com.google.android.gms.games.internal.IRoomServiceCallbacks");
                this.onPeerLeft(parcel.readString());
                break;
            }
            case 1005: {
                parcel.enforceInterface("com.google.android.gms.games.internal.IRoomServiceCallbacks");
                this.onPeerDeclined(parcel.readString());
                break;
            }
            case 1006: {
                parcel.enforceInterface("com.google.android.gms.games.internal.IRoomServiceCallbacks");
                this.onPeerInvited(parcel.readString());
                break;
            }
            case 1007: {
                parcel.enforceInterface("com.google.android.gms.games.internal.IRoomServiceCallbacks");
                this.onPeerConnected(parcel.readString());
                break;
            }
            case 1008: {
                parcel.enforceInterface("com.google.android.gms.games.internal.IRoomServiceCallbacks");
                // Codes 1008 to 1013 and 1017 carry a string followed by a string array;
                // createStringArray gives null for a null array written by the sender.
                this.onPeersConnected(parcel.readString(), parcel.createStringArray());
                break;
            }
            case 1009: {
                parcel.enforceInterface("com.google.android.gms.games.internal.IRoomServiceCallbacks");
                this.onPeersDisconnected(parcel.readString(), parcel.createStringArray());
                break;
            }
            case 1010: {
                parcel.enforceInterface("com.google.android.gms.games.internal.IRoomServiceCallbacks");
                this.onP2PConnected(parcel.readString(), parcel.createStringArray());
                break;
            }
            case 1011: {
                parcel.enforceInterface("com.google.android.gms.games.internal.IRoomServiceCallbacks");
                this.onP2PDisconnected(parcel.readString(), parcel.createStringArray());
                break;
            }
            case 1012: {
                parcel.enforceInterface("com.google.android.gms.games.internal.IRoomServiceCallbacks");
                this.onRoomAutoMatching(parcel.readString(), parcel.createStringArray());
                break;
            }
            case 1013: {
                parcel.enforceInterface("com.google.android.gms.games.internal.IRoomServiceCallbacks");
                this.onRoomConnected(parcel.readString(), parcel.createStringArray());
                break;
            }
            case 1014: {
                parcel.enforceInterface("com.google.android.gms.games.internal.IRoomServiceCallbacks");
                this.onRoomCreated(parcel.readString());
                break;
            }
            case 1015: {
                parcel.enforceInterface("com.google.android.gms.games.internal.IRoomServiceCallbacks");
                this.onRoomJoined(parcel.readString());
                break;
            }
            case 1016: {
                parcel.enforceInterface("com.google.android.gms.games.internal.IRoomServiceCallbacks");
                // onRoomLeft and onRoomDismissed read nothing past the descriptor.
                this.onRoomLeft();
                break;
            }
            case 1017: {
                parcel.enforceInterface("com.google.android.gms.games.internal.IRoomServiceCallbacks");
                this.onRoomReady(parcel.readString(), parcel.createStringArray());
                break;
            }
            case 1018: {
                parcel.enforceInterface("com.google.android.gms.games.internal.IRoomServiceCallbacks");
                this.onPeerDisconnected(parcel.readString());
                break;
            }
            case 1019: {
                parcel.enforceInterface("com.google.android.gms.games.internal.IRoomServiceCallbacks");
                this.onPeerAdded(parcel.readString());
                break;
            }
            case 1020: {
                parcel.enforceInterface("com.google.android.gms.games.internal.IRoomServiceCallbacks");
                this.onStatusChanged(parcel.readInt());
                break;
            }
            case 1021: {
                parcel.enforceInterface("com.google.android.gms.games.internal.IRoomServiceCallbacks");
                this.onBinderReceived(parcel.readStrongBinder());
                break;
            }
            case 1022: {
                parcel.enforceInterface("com.google.android.gms.games.internal.IRoomServiceCallbacks");
                ConnectionInfo connectionInfo;
                // A nullable parcelable is preceded by an int presence flag, where 0 means null
                // and any other value means the object follows.
                if (parcel.readInt() != 0) {
                    connectionInfo = ConnectionInfoCreator.h(parcel);
                }
                else {
                    connectionInfo = null;
                }
                this.onConnectionInfo(connectionInfo);
                break;
            }
            case 1023: {
                parcel.enforceInterface("com.google.android.gms.games.internal.IRoomServiceCallbacks");
                this.onRoomDismissed();
                break;
            }
            case 1024: {
                parcel.enforceInterface("com.google.android.gms.games.internal.IRoomServiceCallbacks");
                ParcelFileDescriptor descriptor;
                if (parcel.readInt() != 0) {
                    // The presence flag comes first and the trailing int is read last, so [1, fd,
                    // 5] calls onFileReceived(fd, 5) and [0, 5] calls onFileReceived(null, 5).
                    descriptor = ParcelFileDescriptor.CREATOR.createFromParcel(parcel);
                }
                else {
                    descriptor = null;
                }
                this.onFileReceived(descriptor, parcel.readInt());
                break;
            }
            case 1025: {
                parcel.enforceInterface("com.google.android.gms.games.internal.IRoomServiceCallbacks");
                // Here the string comes before the int, the reverse of the order onRoomStatus
                // uses.
                this.onRoomError(parcel.readString(), parcel.readInt());
                break;
            }
        }
        // Only the listed codes reach this line, because the default case has already returned.
        return handled;
    }

    public RoomServiceCallbacksStub() {
        // This must happen before the binder is handed out; without it, asInterface would wrap
        // even a stub in the same process in a proxy.
        this.attachInterface(this, "com.google.android.gms.games.internal.IRoomServiceCallbacks");
    }
}
