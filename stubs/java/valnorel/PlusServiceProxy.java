package valnorel;

import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.hr;
import com.google.android.gms.internal.ie;

import java.util.List;

/**
 * Stand-in for the Play Services binder proxy of PlusService, renamed into this package: the client side
 * of {@link PlusServiceStub}, marshalling each call into its transaction code.
 */
class PlusServiceProxy implements PlusService {
    private static final String DESCRIPTOR = "com.google.android.gms.plus.internal.IPlusService";

    private final IBinder remote;

    PlusServiceProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }

    @Override
    public void clearAccount(String paramString) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(DESCRIPTOR);
            data.writeString(paramString);
            remote.transact(17, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public PlusButton createPlusButton(PlusCallbacks paramPlusCallbacks, int paramInt1, int paramInt2, int paramInt3, String paramString) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(DESCRIPTOR);
            data.writeStrongBinder(paramPlusCallbacks != null ? paramPlusCallbacks.asBinder() : null);
            data.writeInt(paramInt1);
            data.writeInt(paramInt2);
            data.writeInt(paramInt3);
            data.writeString(paramString);
            remote.transact(16, data, reply, 0);
            reply.readException();
            final IBinder binder = reply.readStrongBinder();
            return binder == null ? null : new PlusButton() {
                @Override
                public IBinder asBinder() {
                    return binder;
                }
            };
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public void disconnect() throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(DESCRIPTOR);
            remote.transact(6, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public String getAccountName() throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(DESCRIPTOR);
            remote.transact(5, data, reply, 0);
            reply.readException();
            return reply.readString();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public String getCurrentAccount() throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(DESCRIPTOR);
            remote.transact(41, data, reply, 0);
            reply.readException();
            return reply.readString();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public String getDeviceName() throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(DESCRIPTOR);
            remote.transact(43, data, reply, 0);
            reply.readException();
            return reply.readString();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public boolean isPlusEnabled() throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(DESCRIPTOR);
            remote.transact(42, data, reply, 0);
            reply.readException();
            return reply.readInt() != 0;
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public void loadActivity(PlusCallbacks paramPlusCallbacks, String paramString) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(DESCRIPTOR);
            data.writeStrongBinder(paramPlusCallbacks != null ? paramPlusCallbacks.asBinder() : null);
            data.writeString(paramString);
            remote.transact(3, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public void loadCircle(PlusCallbacks paramPlusCallbacks, String paramString) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(DESCRIPTOR);
            data.writeStrongBinder(paramPlusCallbacks != null ? paramPlusCallbacks.asBinder() : null);
            data.writeString(paramString);
            remote.transact(18, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public void loadMoment(PlusCallbacks paramPlusCallbacks, Uri paramUri, Bundle paramBundle) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(DESCRIPTOR);
            data.writeStrongBinder(paramPlusCallbacks != null ? paramPlusCallbacks.asBinder() : null);
            if (paramUri != null) {
                data.writeInt(1);
                paramUri.writeToParcel(data, 0);
            } else {
                data.writeInt(0);
            }
            if (paramBundle != null) {
                data.writeInt(1);
                paramBundle.writeToParcel(data, 0);
            } else {
                data.writeInt(0);
            }
            remote.transact(9, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public void loadPeople(PlusCallbacks paramPlusCallbacks, List<String> paramList) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(DESCRIPTOR);
            data.writeStrongBinder(paramPlusCallbacks != null ? paramPlusCallbacks.asBinder() : null);
            data.writeStringList(paramList);
            remote.transact(34, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public void loadPerson(PlusCallbacks paramPlusCallbacks, ie paramPersonData) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(DESCRIPTOR);
            data.writeStrongBinder(paramPlusCallbacks != null ? paramPlusCallbacks.asBinder() : null);
            if (paramPersonData != null) {
                data.writeInt(1);
                paramPersonData.writeToParcel(data, 0);
            } else {
                data.writeInt(0);
            }
            remote.transact(45, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public void loadPersonById(PlusCallbacks paramPlusCallbacks, String paramString) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(DESCRIPTOR);
            data.writeStrongBinder(paramPlusCallbacks != null ? paramPlusCallbacks.asBinder() : null);
            data.writeString(paramString);
            remote.transact(1, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public void loadPersonWithScope(PlusCallbacks paramPlusCallbacks, String paramString1, String paramString2) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(DESCRIPTOR);
            data.writeStrongBinder(paramPlusCallbacks != null ? paramPlusCallbacks.asBinder() : null);
            data.writeString(paramString1);
            data.writeString(paramString2);
            remote.transact(2, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public void onMomentsLoaded(String paramString, hr paramMomentData1, hr paramMomentData2) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(DESCRIPTOR);
            data.writeString(paramString);
            if (paramMomentData1 != null) {
                data.writeInt(1);
                paramMomentData1.writeToParcel(data, 0);
            } else {
                data.writeInt(0);
            }
            if (paramMomentData2 != null) {
                data.writeInt(1);
                paramMomentData2.writeToParcel(data, 0);
            } else {
                data.writeInt(0);
            }
            remote.transact(46, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public void onPersonLoaded(ie paramPersonData) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(DESCRIPTOR);
            if (paramPersonData != null) {
                data.writeInt(1);
                paramPersonData.writeToParcel(data, 0);
            } else {
                data.writeInt(0);
            }
            remote.transact(4, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public void registerCallbacks(PlusCallbacks paramPlusCallbacks) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(DESCRIPTOR);
            data.writeStrongBinder(paramPlusCallbacks != null ? paramPlusCallbacks.asBinder() : null);
            remote.transact(8, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public void removeMoment(PlusCallbacks paramPlusCallbacks, String paramString) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(DESCRIPTOR);
            data.writeStrongBinder(paramPlusCallbacks != null ? paramPlusCallbacks.asBinder() : null);
            data.writeString(paramString);
            remote.transact(40, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public void revokeAccess(PlusCallbacks paramPlusCallbacks, String paramString) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(DESCRIPTOR);
            data.writeStrongBinder(paramPlusCallbacks != null ? paramPlusCallbacks.asBinder() : null);
            data.writeString(paramString);
            remote.transact(44, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public void unregisterCallbacks(PlusCallbacks paramPlusCallbacks) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(DESCRIPTOR);
            data.writeStrongBinder(paramPlusCallbacks != null ? paramPlusCallbacks.asBinder() : null);
            remote.transact(19, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public void writeMoment(PlusCallbacks paramPlusCallbacks, int paramInt, String paramString1, Uri paramUri, String paramString2, String paramString3) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(DESCRIPTOR);
            data.writeStrongBinder(paramPlusCallbacks != null ? paramPlusCallbacks.asBinder() : null);
            data.writeInt(paramInt);
            data.writeString(paramString1);
            if (paramUri != null) {
                data.writeInt(1);
                paramUri.writeToParcel(data, 0);
            } else {
                data.writeInt(0);
            }
            data.writeString(paramString2);
            data.writeString(paramString3);
            remote.transact(14, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }
}
