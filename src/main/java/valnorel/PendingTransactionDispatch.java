/*
 * Verifies a pending purchase off the caller's thread and passes the outcome to the manager's
 * purchase handler. A RemoteException from verification is logged and nothing is dispatched.
 */
package valnorel;

import android.content.Intent;
import android.os.RemoteException;

class PendingTransactionDispatch implements Runnable {
    final PendingInfo pending;
    final InAppPurchaseManager owner;
    final Intent intent;
    
	PendingTransactionDispatch(InAppPurchaseManager owner, PendingInfo pending, Intent intent) {
		this.owner = owner;
        this.pending = pending;
        this.intent = intent;
	}

	@Override
	public void run() {
		try {
            // Both branches build the same connection with -1, the intent and the pending info;
            // they differ only in the verified flag.
            if (owner.purchaseVerifier.verifyPurchase(pending.action, intent)) {
                owner.purchaseHandler.handle(new BillingServiceConnection(owner.mContext, pending.packageName, true, -1,
                        intent, pending));
            } else {
                owner.purchaseHandler.handle(new BillingServiceConnection(owner.mContext, pending.packageName, false, -1,
                        intent, pending));
            }
        } catch (RemoteException e) {
            AdLogger.warning("Fail to verify and dispatch pending transaction");
        }
	}
}
