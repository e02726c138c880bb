/*
 * Server side of IAdRequestService: a Binder subclass that registers itself under the interface
 * descriptor string. asInterface turns an IBinder into either the same local object or an
 * AdRequestServiceProxy for a binder in another process. onTransact decodes transaction 1 into a
 * ds or null, calls the subclass's getAdResponse, and writes a flagged du reply.
 */
package valnorel;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class AdRequestServiceStub extends Binder implements IAdRequestService {

    public AdRequestServiceStub() {
        attachInterface(this, "com.google.android.gms.ads.internal.request.IAdRequestService");
    }

    /**
     * Returns null for a null binder; a binder from this process is returned as the local object
     * itself, so no parceling takes place.
     */
    public static IAdRequestService asInterface(IBinder ibinder) {
        if (ibinder == null) {
            return null;
        }
        IInterface iinterface = ibinder.queryLocalInterface("com.google.android.gms.ads.internal.request.IAdRequestService");
        if (iinterface != null && (iinterface instanceof IAdRequestService)) {
            return (IAdRequestService) iinterface;
        } else {
            return new AdRequestServiceProxy(ibinder);
        }
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    public boolean onTransact(int i, Parcel parcel, Parcel parcel1, int j) throws RemoteException {
        switch (i) {
            default:
                return super.onTransact(i, parcel, parcel1, j);

            // For this code the reply carries only the descriptor string, so a caller can confirm
            // which interface the binder serves.
            case 1598968902:
                parcel1.writeString("com.google.android.gms.ads.internal.request.IAdRequestService");
                return true;

            case 1:
                // enforceInterface checks the token that the proxy writes first and throws if it
                // differs.
                parcel.enforceInterface("com.google.android.gms.ads.internal.request.IAdRequestService");
                com.google.android.gms.internal.ds ads;
                com.google.android.gms.internal.du du;
                if (parcel.readInt() != 0) {
                    ads = AdRequestInfoCreator.readAdRequestInfo(parcel);
                } else {
                    ads = null;
                }
                du = getAdResponse(ads);
                // The status is written before the payload so that the proxy's readException reads
                // it first; a 1 or 0 flag then says whether a du follows.
                parcel1.writeNoException();
                if (du != null) {
                    parcel1.writeInt(1);
                    du.writeToParcel(parcel1, 1);
                } else {
                    parcel1.writeInt(0);
                }
                return true;
        }
    }
}
