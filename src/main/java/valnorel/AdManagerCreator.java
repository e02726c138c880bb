/*
 * Declares one binder call that builds an ad manager from a container, an al object, a string, an
 * AdCreator and an int, and returns the manager's binder.
 */
package valnorel;

import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

public interface AdManagerCreator extends IInterface
{

    public abstract IBinder createAdManager(BitmapDescriptorDelegate bitmapdescriptordelegate, com.google.android.gms.internal.al adsize, String s, AdCreator adcreator, int i)
        throws RemoteException;
}
