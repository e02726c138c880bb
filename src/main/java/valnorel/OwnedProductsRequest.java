/*
 * Store request whose answer is the client's owned-skus string; a null answer becomes a
 * RESPONSE_ERROR failure.
 */
package valnorel;

import android.os.RemoteException;

import org.json.JSONException;

/**
 * Asks the store which skus are owned; the answer is the comma-separated list.
 */
class OwnedProductsRequest extends StoreRequest {

	OwnedProductsRequest() {

		super();
	}

	@Override
	final String ask(BillingClient client) throws BillingResponseException, RemoteException, JSONException {

		String skus = client.queryOwnedSkus();

		// Null is the only answer rejected here.
		if (skus == null) {
			throw new BillingResponseException(BillingClient.RESPONSE_ERROR, "Owned products not available");
		}

		return skus;
	}
}
