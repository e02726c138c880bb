// Stand-in for the ads library's in-app purchase manager (renamed into this package): it checks
// each purchase that comes back from the store with its purchase verifier and hands it, as a
// purchase result, to the app's purchase listener (PendingTransactionDispatch does both).
package valnorel;

import android.content.Context;
import android.os.RemoteException;

public class InAppPurchaseManager {
    final Context mContext;
    final PurchaseVerifier purchaseVerifier;
    final PurchaseHandler purchaseHandler;

    InAppPurchaseManager(Context context, PurchaseVerifier verifier, PurchaseHandler handler) {
        this.mContext = context;
        this.purchaseVerifier = verifier;
        this.purchaseHandler = handler;
    }

    /**
     * The app's purchase listener, across the binder.
     */
    interface PurchaseHandler {
        void handle(BaseBillingTask result) throws RemoteException;
    }
}
