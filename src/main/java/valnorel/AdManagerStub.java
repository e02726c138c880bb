/*
 * Dispatches the fifteen ad manager transaction codes arriving over binder to the abstract
 * AdManager methods a subclass implements. Each case reads its arguments from the request parcel
 * and writes any result after a no-exception header. Booleans travel as ints, and an optional
 * parcelable is preceded by a presence flag. Interface arguments arrive as strong binders and are
 * turned back into interfaces through each stub's asInterface. The constructor registers the
 * descriptor, so asInterface in the same process returns this object itself.
 */
package valnorel;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class AdManagerStub extends Binder
    implements AdManager
{

    public AdManagerStub()
    {
        attachInterface(this, "com.google.android.gms.ads.internal.client.IAdManager");
    }

    public static AdManager asInterface(IBinder ibinder)
    {
        if(ibinder == null)
            return null;
        IInterface iinterface = ibinder.queryLocalInterface("com.google.android.gms.ads.internal.client.IAdManager");
        if(iinterface != null && (iinterface instanceof AdManager))
            return (AdManager)iinterface;
        else
            return new AdManagerProxy(ibinder);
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

        // Answers a descriptor query without enforceInterface and without an exception header.
        case 1598968902: 
            reply.writeString("com.google.android.gms.ads.internal.client.IAdManager");
            return true;

        case 1:
        {
            data.enforceInterface("com.google.android.gms.ads.internal.client.IAdManager");
            // getAdContainer may return null; the check below avoids calling asBinder on it and
            // sends a null binder instead.
            BitmapDescriptorDelegate bitmapdescriptordelegate = getAdContainer();
            reply.writeNoException();
            IBinder ibinder;
            if(bitmapdescriptordelegate != null)
                ibinder = bitmapdescriptordelegate.asBinder();
            else
                ibinder = null;
            reply.writeStrongBinder(ibinder);
            return true;
        }

        case 2:
            data.enforceInterface("com.google.android.gms.ads.internal.client.IAdManager");
            destroy();
            reply.writeNoException();
            return true;

        case 3:
            data.enforceInterface("com.google.android.gms.ads.internal.client.IAdManager");
            boolean loading = isLoading();
            reply.writeNoException();
            int loadingValue;
            // The boolean is encoded as an int, 1 for true and 0 for false, so the caller must
            // read it with readInt.
            if(loading)
                loadingValue = 1;
            else
                loadingValue = 0;
            reply.writeInt(loadingValue);
            return true;

        case 4:
        {
            data.enforceInterface("com.google.android.gms.ads.internal.client.IAdManager");
            com.google.android.gms.internal.ai adrequest;
            boolean loaded;
            // A non-zero flag means an ai object follows and is rebuilt through its CREATOR; a
            // zero flag passes null to loadAd.
            if(data.readInt() != 0)
                adrequest = (com.google.android.gms.internal.ai)com.google.android.gms.internal.ai.CREATOR.createFromParcel(data);
            else
                adrequest = null;
            loaded = loadAd(adrequest);
            reply.writeNoException();
            int loadedValue;
            if(loaded)
                loadedValue = 1;
            else
                loadedValue = 0;
            // Same 1 or 0 encoding as isLoading, sent only after the no-exception header.
            reply.writeInt(loadedValue);
            return true;
        }

        case 5:
            data.enforceInterface("com.google.android.gms.ads.internal.client.IAdManager");
            pause();
            reply.writeNoException();
            return true;

        case 6:
            data.enforceInterface("com.google.android.gms.ads.internal.client.IAdManager");
            resume();
            reply.writeNoException();
            return true;

        case 7:
            data.enforceInterface("com.google.android.gms.ads.internal.client.IAdManager");
            // A null binder in the parcel stays null through asInterface, so setAdListener
            // receives null rather than a proxy.
            setAdListener(AdListenerStub.asInterface(data.readStrongBinder()));
            reply.writeNoException();
            return true;

        case 8:
            data.enforceInterface("com.google.android.gms.ads.internal.client.IAdManager");
            setAppEventListener(AppEventListenerStub.asInterface(data.readStrongBinder()));
            reply.writeNoException();
            return true;

        case 9:
            data.enforceInterface("com.google.android.gms.ads.internal.client.IAdManager");
            show();
            reply.writeNoException();
            return true;

        case 10:
            data.enforceInterface("com.google.android.gms.ads.internal.client.IAdManager");
            stopLoading();
            reply.writeNoException();
            return true;

        case 11:
            data.enforceInterface("com.google.android.gms.ads.internal.client.IAdManager");
            refreshAd();
            reply.writeNoException();
            return true;

        case 12:
        {
            data.enforceInterface("com.google.android.gms.ads.internal.client.IAdManager");
            com.google.android.gms.internal.al adsize = getAdSize();
            reply.writeNoException();
            // Mirrors the presence flag used for incoming objects: 1 followed by the object's own
            // data, or a lone 0 when getAdSize returns null. The flags argument 1 is
            // Parcelable.PARCELABLE_WRITE_RETURN_VALUE, which marks the object as a return value.
            if(adsize != null)
            {
                reply.writeInt(1);
                adsize.writeToParcel(reply, 1);
            } else
            {
                reply.writeInt(0);
            }
            return true;
        }

        case 13:
        {
            data.enforceInterface("com.google.android.gms.ads.internal.client.IAdManager");
            com.google.android.gms.internal.al adsize;
            // Same presence flag as in loadAd; zero hands null to setAdSize.
            if(data.readInt() != 0)
                adsize = (com.google.android.gms.internal.al)com.google.android.gms.internal.al.CREATOR.createFromParcel(data);
            else
                adsize = null;
            setAdSize(adsize);
            reply.writeNoException();
            return true;
        }

        case 14:
            data.enforceInterface("com.google.android.gms.ads.internal.client.IAdManager");
            setVideoController(VideoControllerStub.asInterface(data.readStrongBinder()));
            reply.writeNoException();
            return true;

        case 15:
            data.enforceInterface("com.google.android.gms.ads.internal.client.IAdManager");
            // The listener binder is read before the string, matching the order the caller wrote
            // them.
            setCustomRenderedAdListener(CustomRenderedAdListenerStub.asInterface(data.readStrongBinder()), data.readString());
            reply.writeNoException();
            // Breaking out reaches the shared return true, so this case finishes the same way as
            // the others.
            break;
        }
        return true;
    }
}
