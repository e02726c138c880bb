/*
 * Sends a create-overlay request to a remote object across Binder and returns the binder it
 * replies with. The caller's argument goes in as a strong binder, the call blocks for the reply,
 * and any exception the remote side wrote is thrown here.
 */
package valnorel;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * A proxy class that execute ad overlay actions on remote side.
 */
class AdOverlayCreatorProxy implements AdOverlayCreator {

	/**
	 * The remote IBinder reference
	 */
	private IBinder remote;

	AdOverlayCreatorProxy(IBinder remote) {
		this.remote = remote;
	}

	/**
	 * Get IBinder
	 *
	 * @return Remote Binder
	 */
	@Override
	public IBinder asBinder() {
		return remote;
	}

	@Override
    public final IBinder createAdOverlay(BitmapDescriptorDelegate paramIntent) throws RemoteException {
        Parcel localParcel1 = Parcel.obtain();
        Parcel localParcel2 = Parcel.obtain();
        try {
            // The token must match the descriptor that the stub's enforceInterface checks, or the
            // remote side rejects the call.
            localParcel1.writeInterfaceToken("com.google.android.gms.ads.internal.overlay.client.IAdOverlayCreator");
            if (paramIntent != null) {
                localParcel1.writeStrongBinder(paramIntent.asBinder());
            } else {
                localParcel1.writeStrongBinder(null);
            }
            // Code 1 is the one the stub dispatches to createAdOverlay, and flag 0 makes the call
            // wait for the reply.
            remote.transact(1, localParcel1, localParcel2, 0);
            // Rethrows any exception the remote side recorded before the result binder is read.
            localParcel2.readException();
            return localParcel2.readStrongBinder();
        } finally {
            localParcel2.recycle();
            localParcel1.recycle();
        }
    }
}
