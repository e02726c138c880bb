/*
 * Sends each room event one way to the remote binder. Every method obtains a parcel, writes the
 * interface token and then its arguments, calls transact with FLAG_ONEWAY and no reply parcel, and
 * recycles the parcel in a finally block. Because of this, no result and nothing thrown by the
 * receiver's code comes back to the caller. A ConnectionInfo or ParcelFileDescriptor is preceded
 * by an int flag: 1 when it is present, followed by its own parcel form, or 0 when it is null.
 */
package valnorel;

import android.os.IBinder;
import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.RemoteException;

import com.google.android.gms.games.internal.ConnectionInfo;

/**
 * Stand-in for the Play Services room-service callbacks proxy (IRoomServiceCallbacks.Stub.Proxy),
 * renamed into this package: each call is sent one way to the remote binder under the code and in
 * the argument order {@link RoomServiceCallbacksStub} reads.
 */
final class RoomServiceCallbacksProxy implements RoomServiceCallbacks {
    private static final String DESCRIPTOR = "com.google.android.gms.games.internal.IRoomServiceCallbacks";

    private final IBinder remote;

    RoomServiceCallbacksProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }

    @Override
    public void onBinderReceived(IBinder binder) throws RemoteException {
        Parcel request = Parcel.obtain();
        try {
            request.writeInterfaceToken(DESCRIPTOR);
            request.writeStrongBinder(binder);
            remote.transact(1021, request, null, IBinder.FLAG_ONEWAY);
        } finally {
            request.recycle();
        }
    }

    @Override
    public void onConnectionInfo(ConnectionInfo info) throws RemoteException {
        Parcel request = Parcel.obtain();
        try {
            request.writeInterfaceToken(DESCRIPTOR);
            if (info != null) {
                request.writeInt(1);
                info.writeToParcel(request, 0);
            } else {
                request.writeInt(0);
            }
            remote.transact(1022, request, null, IBinder.FLAG_ONEWAY);
        } finally {
            request.recycle();
        }
    }

    @Override
    public void onFileReceived(ParcelFileDescriptor descriptor, int value) throws RemoteException {
        Parcel request = Parcel.obtain();
        try {
            request.writeInterfaceToken(DESCRIPTOR);
            if (descriptor != null) {
                request.writeInt(1);
                descriptor.writeToParcel(request, 0);
            } else {
                request.writeInt(0);
            }
            request.writeInt(value);
            remote.transact(1024, request, null, IBinder.FLAG_ONEWAY);
        } finally {
            request.recycle();
        }
    }

    @Override
    public void onMessageReceived(String id, byte[] data, int value) throws RemoteException {
        Parcel request = Parcel.obtain();
        try {
            request.writeInterfaceToken(DESCRIPTOR);
            request.writeString(id);
            request.writeByteArray(data);
            request.writeInt(value);
            remote.transact(1002, request, null, IBinder.FLAG_ONEWAY);
        } finally {
            request.recycle();
        }
    }

    @Override
    public void onPeerAdded(String id) throws RemoteException {
        Parcel request = Parcel.obtain();
        try {
            request.writeInterfaceToken(DESCRIPTOR);
            request.writeString(id);
            remote.transact(1019, request, null, IBinder.FLAG_ONEWAY);
        } finally {
            request.recycle();
        }
    }

    @Override
    public void onPeerConnected(String id) throws RemoteException {
        Parcel request = Parcel.obtain();
        try {
            request.writeInterfaceToken(DESCRIPTOR);
            request.writeString(id);
            remote.transact(1007, request, null, IBinder.FLAG_ONEWAY);
        } finally {
            request.recycle();
        }
    }

    @Override
    public void onPeerDeclined(String id) throws RemoteException {
        Parcel request = Parcel.obtain();
        try {
            request.writeInterfaceToken(DESCRIPTOR);
            request.writeString(id);
            remote.transact(1005, request, null, IBinder.FLAG_ONEWAY);
        } finally {
            request.recycle();
        }
    }

    @Override
    public void onPeerDisconnected(String id) throws RemoteException {
        Parcel request = Parcel.obtain();
        try {
            request.writeInterfaceToken(DESCRIPTOR);
            request.writeString(id);
            remote.transact(1018, request, null, IBinder.FLAG_ONEWAY);
        } finally {
            request.recycle();
        }
    }

    @Override
    public void onPeerInvited(String id) throws RemoteException {
        Parcel request = Parcel.obtain();
        try {
            request.writeInterfaceToken(DESCRIPTOR);
            request.writeString(id);
            remote.transact(1006, request, null, IBinder.FLAG_ONEWAY);
        } finally {
            request.recycle();
        }
    }

    @Override
    public void onPeerJoined(String id) throws RemoteException {
        Parcel request = Parcel.obtain();
        try {
            request.writeInterfaceToken(DESCRIPTOR);
            request.writeString(id);
            remote.transact(1003, request, null, IBinder.FLAG_ONEWAY);
        } finally {
            request.recycle();
        }
    }

    @Override
    public void onPeerLeft(String id) throws RemoteException {
        Parcel request = Parcel.obtain();
        try {
            request.writeInterfaceToken(DESCRIPTOR);
            request.writeString(id);
            remote.transact(1004, request, null, IBinder.FLAG_ONEWAY);
        } finally {
            request.recycle();
        }
    }

    @Override
    public void onPeersConnected(String id, String[] ids) throws RemoteException {
        Parcel request = Parcel.obtain();
        try {
            request.writeInterfaceToken(DESCRIPTOR);
            request.writeString(id);
            request.writeStringArray(ids);
            remote.transact(1008, request, null, IBinder.FLAG_ONEWAY);
        } finally {
            request.recycle();
        }
    }

    @Override
    public void onPeersDisconnected(String id, String[] ids) throws RemoteException {
        Parcel request = Parcel.obtain();
        try {
            request.writeInterfaceToken(DESCRIPTOR);
            request.writeString(id);
            request.writeStringArray(ids);
            remote.transact(1009, request, null, IBinder.FLAG_ONEWAY);
        } finally {
            request.recycle();
        }
    }

    @Override
    public void onP2PConnected(String id, String[] ids) throws RemoteException {
        Parcel request = Parcel.obtain();
        try {
            request.writeInterfaceToken(DESCRIPTOR);
            request.writeString(id);
            request.writeStringArray(ids);
            remote.transact(1010, request, null, IBinder.FLAG_ONEWAY);
        } finally {
            request.recycle();
        }
    }

    @Override
    public void onP2PDisconnected(String id, String[] ids) throws RemoteException {
        Parcel request = Parcel.obtain();
        try {
            request.writeInterfaceToken(DESCRIPTOR);
            request.writeString(id);
            request.writeStringArray(ids);
            remote.transact(1011, request, null, IBinder.FLAG_ONEWAY);
        } finally {
            request.recycle();
        }
    }

    @Override
    public void onRoomAutoMatching(String id, String[] ids) throws RemoteException {
        Parcel request = Parcel.obtain();
        try {
            request.writeInterfaceToken(DESCRIPTOR);
            request.writeString(id);
            request.writeStringArray(ids);
            remote.transact(1012, request, null, IBinder.FLAG_ONEWAY);
        } finally {
            request.recycle();
        }
    }

    @Override
    public void onRoomConnected(String id, String[] ids) throws RemoteException {
        Parcel request = Parcel.obtain();
        try {
            request.writeInterfaceToken(DESCRIPTOR);
            request.writeString(id);
            request.writeStringArray(ids);
            remote.transact(1013, request, null, IBinder.FLAG_ONEWAY);
        } finally {
            request.recycle();
        }
    }

    @Override
    public void onRoomCreated(String id) throws RemoteException {
        Parcel request = Parcel.obtain();
        try {
            request.writeInterfaceToken(DESCRIPTOR);
            request.writeString(id);
            remote.transact(1014, request, null, IBinder.FLAG_ONEWAY);
        } finally {
            request.recycle();
        }
    }

    @Override
    public void onRoomDismissed() throws RemoteException {
        Parcel request = Parcel.obtain();
        try {
            request.writeInterfaceToken(DESCRIPTOR);
            remote.transact(1023, request, null, IBinder.FLAG_ONEWAY);
        } finally {
            request.recycle();
        }
    }

    @Override
    public void onRoomError(String id, int code) throws RemoteException {
        Parcel request = Parcel.obtain();
        try {
            request.writeInterfaceToken(DESCRIPTOR);
            request.writeString(id);
            request.writeInt(code);
            remote.transact(1025, request, null, IBinder.FLAG_ONEWAY);
        } finally {
            request.recycle();
        }
    }

    @Override
    public void onRoomJoined(String id) throws RemoteException {
        Parcel request = Parcel.obtain();
        try {
            request.writeInterfaceToken(DESCRIPTOR);
            request.writeString(id);
            remote.transact(1015, request, null, IBinder.FLAG_ONEWAY);
        } finally {
            request.recycle();
        }
    }

    @Override
    public void onRoomLeft() throws RemoteException {
        Parcel request = Parcel.obtain();
        try {
            request.writeInterfaceToken(DESCRIPTOR);
            remote.transact(1016, request, null, IBinder.FLAG_ONEWAY);
        } finally {
            request.recycle();
        }
    }

    @Override
    public void onRoomReady(String id, String[] ids) throws RemoteException {
        Parcel request = Parcel.obtain();
        try {
            request.writeInterfaceToken(DESCRIPTOR);
            request.writeString(id);
            request.writeStringArray(ids);
            remote.transact(1017, request, null, IBinder.FLAG_ONEWAY);
        } finally {
            request.recycle();
        }
    }

    @Override
    public void onRoomStatus(int code, int value, String id) throws RemoteException {
        Parcel request = Parcel.obtain();
        try {
            request.writeInterfaceToken(DESCRIPTOR);
            request.writeInt(code);
            request.writeInt(value);
            request.writeString(id);
            remote.transact(1001, request, null, IBinder.FLAG_ONEWAY);
        } finally {
            request.recycle();
        }
    }

    @Override
    public void onStatusChanged(int status) throws RemoteException {
        Parcel request = Parcel.obtain();
        try {
            request.writeInterfaceToken(DESCRIPTOR);
            request.writeInt(status);
            remote.transact(1020, request, null, IBinder.FLAG_ONEWAY);
        } finally {
            request.recycle();
        }
    }
}
