package valnorel;

import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

/**
 * Binder interface of the remote IAdOverlayCreator.
 */
public interface AdOverlayCreator extends IInterface {
	/**
	 * Asks the remote side to create an ad overlay.
	 *
	 * @param intent
	 *            the wrapped object passed to the remote side.
	 * @return the IBinder returned by the remote side.
	 */
	IBinder createAdOverlay(BitmapDescriptorDelegate intent) throws RemoteException;
}
