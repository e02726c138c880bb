/*
 * execute looks up the billing controller on the calling thread, runs ask on a new thread, turns
 * the three checked failures into an error text, and posts the outcome to the main looper.
 * Subclasses supply only ask.
 */
package valnorel;

import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

import com.valnorel.android.phone.ValnorelApp;

import org.json.JSONException;

/**
 * A question about purchases put to the store's billing service through the app's billing
 * client. It runs off the main thread; the callback hears the answer on the main thread.
 */
abstract class StoreRequest {

	/**
	 * Returns the answer, or throws with the reason the store gave no such answer.
	 */
	abstract String ask(BillingClient client) throws BillingResponseException, RemoteException, JSONException;

	public final void execute(final RequestCallback callback) {

		final BillingController billing = (BillingController) ValnorelApp.getInstance().findContact("billing");
		final Handler handler = new Handler(Looper.getMainLooper());

		new Thread(new Runnable() {

			@Override
			public void run() {

				String answer = null;
				String error = null;

				try {
					BillingClient client = billing != null ? billing.getBillingHelper() : null;

					// A missing controller, or a client that is null or disconnected, becomes the
					// same error, and ask runs only after isConnected returned true.
					if (client == null || !client.isConnected()) {
						throw new BillingResponseException(BillingClient.RESPONSE_ERROR, "Billing service disconnected");
					}

					answer = ask(client);
				} catch (BillingResponseException e) {
					error = e.getMessage();
				} catch (RemoteException e) {
					error = "Billing service failed: " + e;
				} catch (JSONException e) {
					error = "Billing answer not understood: " + e;
				}

				// The results are copied into final locals because the posted inner Runnable can
				// capture only final variables.
				final String success = answer;
				final String failure = error;
				handler.post(new Runnable() {

					@Override
					public void run() {

						// A null failure means success, so ask may return null and onSuccess then
						// receives null.
						if (failure == null) {
							callback.onSuccess(success);
						} else {
							callback.onError(failure);
						}
					}
				});
			}
		}, "StoreRequest").start();
	}
}
