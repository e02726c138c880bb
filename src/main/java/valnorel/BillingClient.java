/*
 * Every store call goes through one service field: startSetup sets it after the support check, a
 * disconnect or dispose clears it, and the other methods fail at once while it is null.
 * queryInventoryAsync asks the store on a worker thread and posts the result back through a
 * main-looper handler. launchPurchaseFlow stores its request code and callback, and
 * handleActivityResult consumes them once when the buy screen returns. Call startSetup first and
 * dispose when done.
 */
package valnorel;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.RemoteException;

import com.android.vending.billing.IInAppBillingService;

import org.json.JSONException;

import java.util.ArrayList;

/**
 * The app's client of the store's in-app billing service (version 3): binds to the service,
 * checks that in-app items are supported, reads the owned purchases and the product details,
 * and runs the purchase flow through the store's buy screen.
 */
public class BillingClient {

	/**
	 * Response codes of the billing service; RESPONSE_ERROR also marks local failures such as a
	 * lost service or a thrown RemoteException.
	 */
	static final int RESPONSE_OK = 0;
	static final int RESPONSE_USER_CANCELED = 1;
	static final int RESPONSE_BILLING_UNAVAILABLE = 3;
	static final int RESPONSE_ERROR = 6;
	static final int RESPONSE_ITEM_NOT_OWNED = 8;

	private static final int API_VERSION = 3;
	private static final String ITEM_TYPE_INAPP = "inapp";
	private static final String TAG = "BillingClient";

	private final Context context;
	/**
	 * Posts inventory results back onto the main thread, whichever thread queried them.
	 */
	private final Handler handler = new Handler(Looper.getMainLooper());
	private ServiceConnection connection;
	/**
	 * Non-null only between a passed setup check and dispose or a service disconnect.
	 */
	private IInAppBillingService service;
	private Inventory inventory;
	/**
	 * The pending purchase flow, one at a time: a new launch overwrites both this and
	 * purchaseCallback.
	 */
	private int purchaseRequestCode;
	private BillingResultCallback purchaseCallback;

	public BillingClient(Context context) {

		super();
		// The application context keeps the binding alive past any single activity and holds no
		// activity.
		this.context = context.getApplicationContext();
	}

	/**
	 * Binds to the store's billing service; the listener hears whether in-app billing can be used.
	 */
	public final void startSetup(final OnSetupListener listener) {

		connection = new ServiceConnection() {

			@Override
			public void onServiceConnected(ComponentName name, IBinder binder) {

				service = IInAppBillingService.Stub.asInterface(binder);
				int response = RESPONSE_BILLING_UNAVAILABLE;

				try {
					if (service != null) {
						response = service.isBillingSupported(API_VERSION, context.getPackageName(), ITEM_TYPE_INAPP);
					}
				} catch (RemoteException e) {
					response = RESPONSE_ERROR;
				}

				if (response == RESPONSE_OK) {
					listener.onSetupFinished(new BillingResult(response, "Setup successful."));
				} else {
					// A service that refuses in-app billing is dropped, so isConnected stays false
					// and launchPurchaseFlow fails at once.
					service = null;
					listener.onSetupFinished(new BillingResult(response, "Error checking for billing v3 support."));
				}
			}

			@Override
			public void onServiceDisconnected(ComponentName name) {

				service = null;
			}
		};

		Intent serviceIntent = new Intent("com.android.vending.billing.InAppBillingService.BIND");
		// Naming the store's package makes the intent explicit, so only the store's own service is
		// bound.
		serviceIntent.setPackage("com.android.vending");

		if (!context.bindService(serviceIntent, connection, Context.BIND_AUTO_CREATE)) {
			// Clearing the connection keeps dispose from unbinding a service that was never bound.
			connection = null;
			listener.onSetupFinished(new BillingResult(RESPONSE_BILLING_UNAVAILABLE,
					"Billing service unavailable on device."));
		}
	}

	public final void dispose() {

		if (connection != null) {
			context.unbindService(connection);
		}

		connection = null;
		service = null;
		purchaseCallback = null;
	}

	public final boolean isConnected() {

		return service != null;
	}

	public final boolean isInventoryLoaded() {

		return inventory != null;
	}

	/**
	 * Reads the owned purchases and the details of every feature sku off the main thread; the
	 * receiver gets the inventory, or null when the store could not be asked, on the main thread.
	 */
	public final void queryInventoryAsync(final InventoryReceiver receiver) {

		new Thread(new Runnable() {

			@Override
			public void run() {

				Inventory result = null;

				try {
					result = queryInventory();
				} catch (RemoteException e) {
					Logger3.logWarn(TAG, "Inventory query failed: " + e);
				} catch (JSONException e) {
					Logger3.logWarn(TAG, "Inventory answer not understood: " + e);
				}

				final Inventory queried = result;
				handler.post(new Runnable() {

					@Override
					public void run() {

						// A failed query stores null as well, so isInventoryLoaded turns false
						// again after a failure.
						inventory = queried;
						receiver.onInventory(queried);
					}
				});
			}
		}, "InventoryQuery").start();
	}

	/**
	 * Starts the store's buy screen for the sku. The callback hears the outcome, through
	 * handleActivityResult when the screen returns.
	 */
	public final void launchPurchaseFlow(Activity activity, String sku, int requestCode, BillingResultCallback callback) {

		if (service == null) {
			callback.onPurchaseFinished(new BillingResult(RESPONSE_ERROR, "Billing service disconnected."), null);
			return;
		}

		try {
			// The last argument is an empty developer payload.
			Bundle buyIntentBundle = service.getBuyIntent(API_VERSION, context.getPackageName(), sku, ITEM_TYPE_INAPP, "");
			int response = getResponseCode(buyIntentBundle);

			if (response != RESPONSE_OK) {
				callback.onPurchaseFinished(new BillingResult(response, "Unable to buy item."), null);
				return;
			}

			PendingIntent pendingIntent = buyIntentBundle.getParcelable("BUY_INTENT");
			// Stored before the buy screen starts, because its result arrives later through
			// handleActivityResult.
			purchaseRequestCode = requestCode;
			purchaseCallback = callback;
			activity.startIntentSenderForResult(pendingIntent.getIntentSender(), requestCode, new Intent(), 0, 0, 0);
		} catch (IntentSender.SendIntentException e) {
			purchaseCallback = null;
			callback.onPurchaseFinished(new BillingResult(RESPONSE_ERROR, "Failed to send intent."), null);
		} catch (RemoteException e) {
			purchaseCallback = null;
			callback.onPurchaseFinished(new BillingResult(RESPONSE_ERROR, "Remote exception while starting purchase flow."), null);
		}
	}

	/**
	 * Takes the buy screen's result. Returns false for a request this client did not start.
	 */
	public final boolean handleActivityResult(int requestCode, int resultCode, Intent data) {

		if (requestCode != purchaseRequestCode || purchaseCallback == null) {
			return false;
		}

		BillingResultCallback callback = purchaseCallback;
		// Cleared before the callback runs, so a repeated result for the same request code returns
		// false.
		purchaseCallback = null;

		if (data == null) {
			callback.onPurchaseFinished(new BillingResult(RESPONSE_ERROR, "Null data in purchase result."), null);
			return true;
		}

		int response = getResponseCode(data.getExtras());
		String purchaseData = data.getStringExtra("INAPP_PURCHASE_DATA");
		String signature = data.getStringExtra("INAPP_DATA_SIGNATURE");

		if (resultCode == Activity.RESULT_OK && response == RESPONSE_OK && purchaseData != null) {
			try {
				callback.onPurchaseFinished(new BillingResult(RESPONSE_OK, "Success."),
						new Purchase(ITEM_TYPE_INAPP, purchaseData, signature));
			} catch (JSONException e) {
				callback.onPurchaseFinished(new BillingResult(RESPONSE_ERROR, "Failed to parse purchase data."), null);
			}
		} else if (resultCode == Activity.RESULT_CANCELED) {
			callback.onPurchaseFinished(new BillingResult(RESPONSE_USER_CANCELED, "Purchase canceled."), null);
		} else {
			// A failure that carries an OK code is reported as RESPONSE_ERROR, so it never reads
			// as success: RESULT_OK with response 0 but no INAPP_PURCHASE_DATA ends here with code
			// 6.
			callback.onPurchaseFinished(new BillingResult(response == RESPONSE_OK ? RESPONSE_ERROR : response,
					"Problem purchasing item."), null);
		}

		return true;
	}

	/**
	 * Whether the store lists this very purchase (same sku, same token) as owned. Blocks: call it
	 * off the main thread.
	 */
	final boolean ownsPurchase(Purchase purchase) throws RemoteException, JSONException {

		Inventory owned = new Inventory();

		if (!queryPurchases(owned)) {
			return false;
		}

		Purchase stored = owned.purchaseMap.get(purchase.getProductId());
		// The token must match too, so a different purchase of the same sku does not count.
		return stored != null && stored.getToken().equals(purchase.getToken());
	}

	/**
	 * The skus the store lists as owned, comma separated, or null when it could not be asked.
	 * Blocks: call it off the main thread.
	 */
	final String queryOwnedSkus() throws RemoteException, JSONException {

		Inventory owned = new Inventory();

		if (!queryPurchases(owned)) {
			return null;
		}

		// No owned items give an empty string, not null; two give "x,y" in the map's key order.
		StringBuilder skus = new StringBuilder();
		for (String sku : owned.purchaseMap.keySet()) {
			if (skus.length() != 0) {
				skus.append(',');
			}
			skus.append(sku);
		}

		return skus.toString();
	}

	private Inventory queryInventory() throws RemoteException, JSONException {

		Inventory result = new Inventory();
		// A local copy, so a disconnect on the main thread cannot make service null between the
		// check and the calls below.
		IInAppBillingService store = service;

		if (store == null || !queryPurchases(result)) {
			return null;
		}

		Bundle query = new Bundle();
		// Details are asked for only the codec feature skus.
		query.putStringArrayList("ITEM_ID_LIST", new ArrayList<String>(CodecLicense.getCodecFeatureKeys()));
		Bundle details = store.getSkuDetails(API_VERSION, context.getPackageName(), ITEM_TYPE_INAPP, query);

		// Any failed step returns null, so a half-filled inventory is never published.
		if (getResponseCode(details) != RESPONSE_OK || details.getStringArrayList("DETAILS_LIST") == null) {
			return null;
		}

		for (String json : details.getStringArrayList("DETAILS_LIST")) {
			SkuDetails skuDetails = new SkuDetails(null, json);
			result.skuMap.put(skuDetails.getProductId(), skuDetails);
		}

		return result;
	}

	/**
	 * Fills the inventory's purchases, page by page. False when the store refused or is gone.
	 */
	private boolean queryPurchases(Inventory result) throws RemoteException, JSONException {

		IInAppBillingService store = service;
		String continuationToken = null;

		do {
			if (store == null) {
				return false;
			}

			Bundle owned = store.getPurchases(API_VERSION, context.getPackageName(), ITEM_TYPE_INAPP, continuationToken);

			if (getResponseCode(owned) != RESPONSE_OK) {
				return false;
			}

			ArrayList<String> purchases = owned.getStringArrayList("INAPP_PURCHASE_DATA_LIST");
			ArrayList<String> signatures = owned.getStringArrayList("INAPP_DATA_SIGNATURE_LIST");

			for (int i = 0; purchases != null && i < purchases.size(); i++) {
				// A missing signature list, or one shorter than the purchases, gives null
				// signatures instead of an index error.
				String signature = signatures != null && i < signatures.size() ? signatures.get(i) : null;
				Purchase purchase = new Purchase(ITEM_TYPE_INAPP, purchases.get(i), signature);
				// Keyed by product id, so a sku seen again on a later page replaces the earlier
				// purchase.
				result.purchaseMap.put(purchase.getProductId(), purchase);
			}

			continuationToken = owned.getString("INAPP_CONTINUATION_TOKEN");
		} while (continuationToken != null && continuationToken.length() != 0);

		return true;
	}

	/**
	 * The service leaves RESPONSE_CODE out when it is OK; it may come as an int or a long.
	 */
	private static int getResponseCode(Bundle bundle) {

		Object code = bundle == null ? null : bundle.get("RESPONSE_CODE");

		if (code == null) {
			return RESPONSE_OK;
		} else if (code instanceof Number) {
			// Any Number is narrowed to int, and anything else maps to RESPONSE_ERROR.
			return ((Number) code).intValue();
		}

		return RESPONSE_ERROR;
	}
}
