/*
 * BillingClient calls onPurchaseFinished with the outcome of launchPurchaseFlow or of the buy
 * screen's result.
 */
package valnorel;

/**
 * Ends the purchase flow of one option: a finished purchase is verified with the store before
 * BillingCallback unlocks it; a failed or cancelled one only brings the list back.
 */
class BillingResultCallback {

	final CodecOption option;
	final PurchaseView listener;

	BillingResultCallback(CodecOption codecOption, PurchaseView purchaseView) {

		super();
		option = codecOption;
		listener = purchaseView;
	}

	final void onPurchaseFinished(BillingResult result, Purchase purchase) {

		if (result.isSuccess()) {
			// On success the purchase goes to PurchaseVerifyRequest, and a BillingCallback built
			// on this object carries the option and the listener to the verified result.
			new PurchaseVerifyRequest(purchase).execute(new BillingCallback(this));
		} else {
			Logger3.logWarn("Billing", "Error purchasing: " + result);
			listener.setEnabled(false);
		}
	}
}
