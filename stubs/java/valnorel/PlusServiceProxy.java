/*
 * Client side of the plus service binder. Every method writes its arguments, in order, into a
 * parcel from request(), sending callbacks as strong binders through binderOf. Calls without a
 * result pass the parcel to call with a fixed transaction code; calls with a result pass it to
 * send, whose reply parcel is read and then recycled in a finally block. createPlusButton wraps a
 * returned binder in an anonymous PlusButton whose asBinder gives that binder back, and returns
 * null when the reply holds none. isPlusEnabled reads any nonzero int as true.
 */
package valnorel;

import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.hr;
import com.google.android.gms.internal.ie;

import java.util.List;

/**
 * Stand-in for the Play Services binder proxy of PlusService, renamed into this package:
 * the client side of {@link PlusServiceStub}, sending each call as its transaction code.
 */
class PlusServiceProxy extends BinderProxy implements PlusService {
    PlusServiceProxy(IBinder remote) {
        super(remote, "com.google.android.gms.plus.internal.IPlusService");
    }

    @Override
    public void clearAccount(String paramString) throws RemoteException {
        Parcel data = request();
        data.writeString(paramString);
        call(17, data);
    }

    @Override
    public PlusButton createPlusButton(PlusCallbacks paramPlusCallbacks, int paramInt1, int paramInt2, int paramInt3, String paramString) throws RemoteException {
        Parcel data = request();
        data.writeStrongBinder(binderOf(paramPlusCallbacks));
        data.writeInt(paramInt1);
        data.writeInt(paramInt2);
        data.writeInt(paramInt3);
        data.writeString(paramString);
        Parcel reply = send(16, data);
        try {
            final IBinder binder = reply.readStrongBinder();
            return binder == null ? null : new PlusButton() {
                @Override
                public IBinder asBinder() {
                    return binder;
                }
            };
        } finally {
            reply.recycle();
        }
    }

    @Override
    public void disconnect() throws RemoteException {
        Parcel data = request();
        call(6, data);
    }

    @Override
    public String getAccountName() throws RemoteException {
        Parcel data = request();
        Parcel reply = send(5, data);
        try {
            return reply.readString();
        } finally {
            reply.recycle();
        }
    }

    @Override
    public String getCurrentAccount() throws RemoteException {
        Parcel data = request();
        Parcel reply = send(41, data);
        try {
            return reply.readString();
        } finally {
            reply.recycle();
        }
    }

    @Override
    public String getDeviceName() throws RemoteException {
        Parcel data = request();
        Parcel reply = send(43, data);
        try {
            return reply.readString();
        } finally {
            reply.recycle();
        }
    }

    @Override
    public boolean isPlusEnabled() throws RemoteException {
        Parcel data = request();
        Parcel reply = send(42, data);
        try {
            return reply.readInt() != 0;
        } finally {
            reply.recycle();
        }
    }

    @Override
    public void loadActivity(PlusCallbacks paramPlusCallbacks, String paramString) throws RemoteException {
        Parcel data = request();
        data.writeStrongBinder(binderOf(paramPlusCallbacks));
        data.writeString(paramString);
        call(3, data);
    }

    @Override
    public void loadCircle(PlusCallbacks paramPlusCallbacks, String paramString) throws RemoteException {
        Parcel data = request();
        data.writeStrongBinder(binderOf(paramPlusCallbacks));
        data.writeString(paramString);
        call(18, data);
    }

    @Override
    public void loadMoment(PlusCallbacks paramPlusCallbacks, Uri paramUri, Bundle paramBundle) throws RemoteException {
        Parcel data = request();
        data.writeStrongBinder(binderOf(paramPlusCallbacks));
        writeParcelable(data, paramUri);
        writeParcelable(data, paramBundle);
        call(9, data);
    }

    @Override
    public void loadPeople(PlusCallbacks paramPlusCallbacks, List<String> paramList) throws RemoteException {
        Parcel data = request();
        data.writeStrongBinder(binderOf(paramPlusCallbacks));
        data.writeStringList(paramList);
        call(34, data);
    }

    @Override
    public void loadPerson(PlusCallbacks paramPlusCallbacks, ie paramPersonData) throws RemoteException {
        Parcel data = request();
        data.writeStrongBinder(binderOf(paramPlusCallbacks));
        writeParcelable(data, paramPersonData);
        call(45, data);
    }

    @Override
    public void loadPersonById(PlusCallbacks paramPlusCallbacks, String paramString) throws RemoteException {
        Parcel data = request();
        data.writeStrongBinder(binderOf(paramPlusCallbacks));
        data.writeString(paramString);
        call(1, data);
    }

    @Override
    public void loadPersonWithScope(PlusCallbacks paramPlusCallbacks, String paramString1, String paramString2) throws RemoteException {
        Parcel data = request();
        data.writeStrongBinder(binderOf(paramPlusCallbacks));
        data.writeString(paramString1);
        data.writeString(paramString2);
        call(2, data);
    }

    @Override
    public void onMomentsLoaded(String paramString, hr paramMomentData1, hr paramMomentData2) throws RemoteException {
        Parcel data = request();
        data.writeString(paramString);
        writeParcelable(data, paramMomentData1);
        writeParcelable(data, paramMomentData2);
        call(46, data);
    }

    @Override
    public void onPersonLoaded(ie paramPersonData) throws RemoteException {
        Parcel data = request();
        writeParcelable(data, paramPersonData);
        call(4, data);
    }

    @Override
    public void registerCallbacks(PlusCallbacks paramPlusCallbacks) throws RemoteException {
        Parcel data = request();
        data.writeStrongBinder(binderOf(paramPlusCallbacks));
        call(8, data);
    }

    @Override
    public void removeMoment(PlusCallbacks paramPlusCallbacks, String paramString) throws RemoteException {
        Parcel data = request();
        data.writeStrongBinder(binderOf(paramPlusCallbacks));
        data.writeString(paramString);
        call(40, data);
    }

    @Override
    public void revokeAccess(PlusCallbacks paramPlusCallbacks, String paramString) throws RemoteException {
        Parcel data = request();
        data.writeStrongBinder(binderOf(paramPlusCallbacks));
        data.writeString(paramString);
        call(44, data);
    }

    @Override
    public void unregisterCallbacks(PlusCallbacks paramPlusCallbacks) throws RemoteException {
        Parcel data = request();
        data.writeStrongBinder(binderOf(paramPlusCallbacks));
        call(19, data);
    }

    @Override
    public void writeMoment(PlusCallbacks paramPlusCallbacks, int paramInt, String paramString1, Uri paramUri, String paramString2, String paramString3) throws RemoteException {
        Parcel data = request();
        data.writeStrongBinder(binderOf(paramPlusCallbacks));
        data.writeInt(paramInt);
        data.writeString(paramString1);
        writeParcelable(data, paramUri);
        data.writeString(paramString2);
        data.writeString(paramString3);
        call(14, data);
    }
}
