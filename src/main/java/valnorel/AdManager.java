/*
 * Declares the binder contract for a remote ad manager: lifecycle control through pause, resume
 * and destroy, loading and showing, size handling and listener registration. Methods that return
 * values send them back through the reply parcel that AdManagerStub writes. Any method may throw
 * RemoteException when the remote process cannot be reached.
 */
package valnorel;

import android.os.IInterface;
import android.os.RemoteException;

public interface AdManager extends IInterface
{

    public abstract void destroy()
        throws RemoteException;

    public abstract BitmapDescriptorDelegate getAdContainer()
        throws RemoteException;

    public abstract com.google.android.gms.internal.al getAdSize()
        throws RemoteException;

    public abstract boolean isLoading()
        throws RemoteException;

    /**
     * The boolean result crosses the binder as an int, 1 for true and 0 for false, written by the
     * stub.
     */
    public abstract boolean loadAd(com.google.android.gms.internal.ai adrequest)
        throws RemoteException;

    public abstract void pause()
        throws RemoteException;

    public abstract void refreshAd()
        throws RemoteException;

    public abstract void resume()
        throws RemoteException;

    public abstract void setAdListener(AdListener adlistener)
        throws RemoteException;

    public abstract void setAdSize(com.google.android.gms.internal.al adsize)
        throws RemoteException;

    public abstract void setAppEventListener(AppEventListener appeventlistener)
        throws RemoteException;

    public abstract void setCustomRenderedAdListener(CustomRenderedAdListener customrenderedadlistener, String s)
        throws RemoteException;

    public abstract void setVideoController(VideoController videocontroller)
        throws RemoteException;

    public abstract void show()
        throws RemoteException;

    public abstract void stopLoading()
        throws RemoteException;
}
