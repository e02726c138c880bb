/*
 * Store request that re-checks one purchase and answers with its product id only when the client
 * reports it owned; otherwise it fails with RESPONSE_ITEM_NOT_OWNED.
 */
package valnorel;

import android.os.RemoteException;

import org.json.JSONException;

/**
 * Asks the store again for the state of a purchase that verification did not find: it succeeds
 * only when the store now lists the purchase as owned.
 */
class PurchaseStateChangedRequest extends StoreRequest {

	private final Purchase purchase;

	PurchaseStateChangedRequest(Purchase purchase) {

		super();
		this.purchase = purchase;
	}

	@Override
	final String ask(BillingClient client) throws BillingResponseException, RemoteException, JSONException {

		// The purchase must not be null; it is passed straight to ownsPurchase.
		if (!client.ownsPurchase(purchase)) {
			throw new BillingResponseException(BillingClient.RESPONSE_ITEM_NOT_OWNED, "Purchase not owned");
		}

		return purchase.getProductId();
	}
}
