/*
 * Client side of IAdRequestService: getAdResponse writes the interface token and the request into
 * one parcel, sends transaction code 1 through the held IBinder, and reads the reply. It mirrors
 * the layout that AdRequestServiceStub.onTransact reads and writes.
 */
package valnorel;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

class AdRequestServiceProxy implements IAdRequestService {
    private IBinder remote;

    AdRequestServiceProxy(IBinder binder) {
        remote = binder;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }

    @Override
    public final com.google.android.gms.internal.du getAdResponse(com.google.android.gms.internal.ds adRequest) throws RemoteException {
        Parcel parcel = Parcel.obtain();
        Parcel parcel1 = Parcel.obtain();
        com.google.android.gms.internal.du adResponse;
        try {
            parcel.writeInterfaceToken("com.google.android.gms.ads.internal.request.IAdRequestService");
            // A leading 1 or 0 tells the receiver whether a request follows, which lets a null
            // request be sent.
            if (adRequest != null) {
                parcel.writeInt(1);
                adRequest.writeToParcel(parcel, 0);
            } else {
                parcel.writeInt(0);
            }
            // Flags 0 make this a blocking call; readException then rethrows any exception sent
            // back before the result is read.
            remote.transact(1, parcel, parcel1, 0);
            parcel1.readException();
            if (parcel1.readInt() != 0)
                adResponse = AdResponseCreator.readAdResponse(parcel1);
            else
                adResponse = null;
        } finally {
            // Both parcels are recycled in finally, so they are released even when transact or
            // reading throws.
            parcel1.recycle();
            parcel.recycle();
        }
        return adResponse;
    }
}
