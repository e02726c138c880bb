/*
 * Receives listener callbacks over binder and turns each transaction code into a call on the
 * abstract AdListener methods that a subclass supplies. The constructor registers this object
 * under the descriptor string. That lets asInterface hand a caller in the same process the object
 * itself, while any other binder is wrapped in AdListenerProxy.
 */
package valnorel;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class AdListenerStub extends Binder
    implements AdListener
{

    public AdListenerStub()
    {
        attachInterface(this, "com.google.android.gms.ads.internal.client.IAdListener");
    }

    public static AdListener asInterface(IBinder ibinder)
    {
        if(ibinder == null)
            return null;
        IInterface iinterface = ibinder.queryLocalInterface("com.google.android.gms.ads.internal.client.IAdListener");
        // The local lookup succeeds only when the binder was built in this process under the same
        // descriptor; any other binder is treated as remote and proxied.
        if(iinterface != null && (iinterface instanceof AdListener))
            return (AdListener)iinterface;
        else
            return new AdListenerProxy(ibinder);
    }

    @Override
    public IBinder asBinder()
    {
        return this;
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags)
        throws RemoteException
    {
        switch(code)
        {
        default:
            return super.onTransact(code, data, reply, flags);

        // This code only asks for the descriptor, so it is answered without enforceInterface and
        // without an exception header.
        case 1598968902: 
            reply.writeString("com.google.android.gms.ads.internal.client.IAdListener");
            return true;

        case 1:
            data.enforceInterface("com.google.android.gms.ads.internal.client.IAdListener");
            onAdLoaded();
            reply.writeNoException();
            return true;

        case 2:
            data.enforceInterface("com.google.android.gms.ads.internal.client.IAdListener");
            // The error code is read straight after the descriptor check, so the sender must write
            // it in exactly that position.
            onAdFailedToLoad(data.readInt());
            reply.writeNoException();
            return true;

        case 3:
            data.enforceInterface("com.google.android.gms.ads.internal.client.IAdListener");
            onAdOpened();
            reply.writeNoException();
            return true;

        case 4:
            data.enforceInterface("com.google.android.gms.ads.internal.client.IAdListener");
            onAdClicked();
            reply.writeNoException();
            return true;

        case 5:
            data.enforceInterface("com.google.android.gms.ads.internal.client.IAdListener");
            onAdClosed();
            // Breaking out instead of returning reaches the shared writeNoException below, so this
            // reply ends the same way as the other cases.
            break;
        }
        reply.writeNoException();
        return true;
    }
}
