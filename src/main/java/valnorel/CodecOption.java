/*
 * Base of the store options. Subclasses give the sku, resource ids, price and lock. The base turns
 * resource ids into text through a Context and starts a purchase through BillingClient, with a
 * callback bound to this option and its view.
 */
package valnorel;

import android.app.Activity;
import android.content.Context;

/**
 * A feature sold in the store: its sku, texts, price and the lock that grants it.
 */
public abstract class CodecOption {

	/**
	 * The request code of the store's buy screen.
	 */
	static final int PURCHASE_REQUEST_CODE = 10001;

	/**
	 * Public and set by subclass constructors; isUnlocked only reads it back.
	 */
	public boolean unlocked;

	public CodecOption() {

		super();
	}

	public abstract String getId();

	protected abstract int getLabelResId();

	protected abstract int getDescriptionResId();

	public abstract Price getPrice(Context context);

	public abstract ProductLock getLockable();

	public final boolean isUnlocked() {

		return unlocked;
	}

	public final String getLabel(Context context) {

		return context.getString(getLabelResId());
	}

	public final String getDescription(Context context) {

		return context.getString(getDescriptionResId());
	}

	/**
	 * Shows the wait screen and opens the store's buy screen for the sku; BillingResultCallback
	 * takes the outcome.
	 */
	public void purchase(Activity activity, BillingClient billingClient, PurchaseView purchaseView, String productId) {

		purchaseView.setEnabled(true);
		// Every option uses the same request code; the callback carries this option and the view,
		// so the outcome reaches the right pair.
		billingClient.launchPurchaseFlow(activity, productId, PURCHASE_REQUEST_CODE,
				new BillingResultCallback(this, purchaseView));
	}

	public final void purchase(Activity activity, BillingClient billingClient, PurchaseView purchaseView) {

		// Buys the option's own id; the four-argument overload lets a caller name another sku.
		purchase(activity, billingClient, purchaseView, getId());
	}
}
