/*
 * Handles the outcome of verifying a purchase. On success it unlocks the product and marks the
 * option unlocked before telling the view to refresh. On error it shows the authenticity message.
 * Both paths finish by disabling the view.
 */
package valnorel;

import com.vtalk.android.app.R;

class BillingCallback implements RequestCallback {
	final BillingResultCallback resultCallback;

	BillingCallback(BillingResultCallback callback) {
		this.resultCallback = callback;
	}

	@Override
	public final void onSuccess(String message) {
		// The unlock and the flag come before update, so the refreshed view already sees the
		// option as owned.
		this.resultCallback.option.getLockable().unlock();
		this.resultCallback.option.unlocked = true;
		this.resultCallback.listener.update();
		this.resultCallback.listener.setEnabled(false);
	}

	@Override
	public final void onError(String error) {
		this.resultCallback.listener.showMessage(R.string.billing_error_authenticity);
		this.resultCallback.listener.setEnabled(false);
	}
}
