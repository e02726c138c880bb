/*
 * Unpacks createAdManager calls arriving over binder and returns the resulting manager to the
 * caller as a strong binder in the reply. asInterface returns the local object when the lookup by
 * descriptor in the same process yields an AdManagerCreator, and otherwise wraps the binder in
 * AdManagerCreatorProxy.
 */
package valnorel;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class AdManagerCreatorStub extends Binder
    implements AdManagerCreator
{

    public AdManagerCreatorStub()
    {
    }

    public static AdManagerCreator asInterface(IBinder ibinder)
    {
        if(ibinder == null)
            return null;
        IInterface iinterface = ibinder.queryLocalInterface("com.google.android.gms.ads.internal.client.IAdManagerCreator");
        if(iinterface != null && (iinterface instanceof AdManagerCreator))
            return (AdManagerCreator)iinterface;
        else
            return new AdManagerCreatorProxy(ibinder);
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags)
        throws RemoteException
    {
        switch(code)
        {
        default:
            return super.onTransact(code, data, reply, flags);

        case 1598968902: 
            reply.writeString("com.google.android.gms.ads.internal.client.IAdManagerCreator");
            return true;

        case 1:
        {
            data.enforceInterface("com.google.android.gms.ads.internal.client.IAdManagerCreator");
            // Arguments are read in the exact order the sender wrote them: container binder,
            // optional al object, string, creator binder, int.
            BitmapDescriptorDelegate bitmapdescriptordelegate = ObjectWrapperStub.asInterface(data.readStrongBinder());
            com.google.android.gms.internal.al adsize;
            IBinder ibinder;
            // A leading int flags whether an al object follows; zero means the sender passed null
            // and wrote nothing more for it.
            if(data.readInt() != 0)
                adsize = (com.google.android.gms.internal.al)com.google.android.gms.internal.al.CREATOR.createFromParcel(data);
            else
                adsize = null;
            ibinder = createAdManager(bitmapdescriptordelegate, adsize, data.readString(), AdCreatorStub.asInterface(data.readStrongBinder()), data.readInt());
            reply.writeNoException();
            // Written after the no-exception header, so the caller reads the status first and the
            // binder second.
            reply.writeStrongBinder(ibinder);
            break;
        }
        }
        return true;
    }
}
