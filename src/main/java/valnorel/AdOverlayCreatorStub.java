/*
 * Turns a binder into an AdOverlayCreator, and dispatches incoming transactions to
 * createAdOverlay. asInterface returns the local object when the binder lives in this process and
 * implements the interface; otherwise it wraps the binder in AdOverlayCreatorProxy. onTransact
 * reads what that proxy writes: the interface token, then one strong binder, and it writes back a
 * no-exception marker and the result binder.
 */
package valnorel;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Binder stub implementation of IAdOverlayCreator.
 */
public abstract class AdOverlayCreatorStub extends Binder implements
        AdOverlayCreator {

	/**
	 * Convert the input binder into AdOverlayCreator object
	 *
	 * @param paramIBinder
	 *            The binder will convert into AdOverlayCreator
	 * @return Converted AdOverlayCreator object
	 */
	public static AdOverlayCreator asInterface(IBinder paramIBinder) {
	    AdOverlayCreator localAdOverlayCreator = null;
	    // A null binder gives null rather than a proxy, so callers must check the result.
	    if (paramIBinder == null) {
            localAdOverlayCreator = null;
        } else {
            IInterface localIInterface = paramIBinder.queryLocalInterface("com.google.android.gms.ads.internal.overlay.client.IAdOverlayCreator");
            // A local interface of some other type falls back to the proxy, so the cast below
            // never fails.
            if ((localIInterface == null) || (!(localIInterface instanceof AdOverlayCreator))) {
                localAdOverlayCreator = new AdOverlayCreatorProxy(paramIBinder);
            } else {
                localAdOverlayCreator = (AdOverlayCreator) localIInterface;
            }
        }
        return localAdOverlayCreator;
	}

	@Override
	public boolean onTransact(int paramInt1, Parcel paramParcel1, Parcel paramParcel2, int paramInt2) throws RemoteException {
	    // Stays true for the two handled codes, and only the default case replaces it with the
	    // superclass's answer.
	    boolean overlayCreated = true;
        switch (paramInt1) {
        default:
            overlayCreated = super.onTransact(paramInt1, paramParcel1, paramParcel2, paramInt2);
            break;
        // The constant is Binder's INTERFACE_TRANSACTION code, which is answered by writing the
        // descriptor.
        case 1598968902:
            paramParcel2.writeString("com.google.android.gms.ads.internal.overlay.client.IAdOverlayCreator");
            break;
        case 1:
            // Fails the transaction if the caller's token is not this descriptor.
            paramParcel1.enforceInterface("com.google.android.gms.ads.internal.overlay.client.IAdOverlayCreator");
            IBinder localIBinder = createAdOverlay(ObjectWrapperStub.asInterface(paramParcel1.readStrongBinder()));
            // The no-exception marker must come before the result, since the proxy's readException
            // reads it first.
            paramParcel2.writeNoException();
            paramParcel2.writeStrongBinder(localIBinder);
            break;
        }

        return overlayCreated;
	}

}
