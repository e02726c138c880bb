/*
 * Store request that answers with the product id of a purchase the client reports as owned; a null
 * purchase or one that is not owned fails with RESPONSE_ITEM_NOT_OWNED.
 */
package valnorel;

import android.os.RemoteException;

import org.json.JSONException;

/**
 * Verifies a purchase: the store must list this purchase, with its token, as owned. The answer
 * is the product id; a purchase the store does not list fails with "Purchase not recorded".
 */
class PurchaseVerifyRequest extends StoreRequest {

	private final Purchase purchase;

	PurchaseVerifyRequest(Purchase purchase) {

		super();
		this.purchase = purchase;
	}

	@Override
	final String ask(BillingClient client) throws BillingResponseException, RemoteException, JSONException {

		// The null check comes first, so ownsPurchase is never called with null.
		if (purchase == null || !client.ownsPurchase(purchase)) {
			throw new BillingResponseException(BillingClient.RESPONSE_ITEM_NOT_OWNED, "Purchase not recorded");
		}

		return purchase.getProductId();
	}
}
