/*
 * Confirms a completed purchase with the in-app billing service. bindService first requires an OK
 * activity result and a zero response code, then creates a BillingHelper and binds.
 * onServiceConnected gives the binder to the helper, reads the purchase token, and registers the
 * pending listener with BillingManager when checkSupport returns 0. bindService must run first,
 * since only it assigns billingHelper.
 */
package valnorel;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

public final class BillingServiceConnection extends BaseBillingTask implements
		ServiceConnection {
	private int resultCode;
	private Intent purchaseData;
	private Context mContext;
	/**
	 * Null until bindService passes its checks; both service callbacks use it.
	 */
	private BillingHelper billingHelper;
	private PendingInfo listener;
	private String itemType;
	private boolean subscription = false;

	public BillingServiceConnection(Context context, String itemType,
			boolean subscription, int resultCode, Intent purchaseData,
			PendingInfo listener) {
		this.itemType = itemType;
		this.resultCode = resultCode;
		this.purchaseData = purchaseData;
		this.subscription = subscription;
		this.mContext = context;
		this.listener = listener;
	}

	@Override
	public final int getResultCode() {
		return resultCode;
	}

	@Override
	public final void onServiceConnected(ComponentName name, IBinder service) {
		AdLogger.info("In-app billing service connected.");
		billingHelper.setService(service);
		String purchaseToken = BillingUtils.getPurchaseToken(BillingUtils
				.getInAppData(purchaseData));
		// A missing token ends the callback here, skipping the unbind and destroy below.
		if (purchaseToken == null) {
			return;
		}
		if (billingHelper.checkSupport(mContext.getPackageName(),
				purchaseToken) == 0) {
			BillingManager.getInstance(mContext).addListener(listener);
		}
		// After one check the connection unbinds itself and releases the helper, so each instance
		// serves one bind.
		mContext.unbindService(BillingServiceConnection.this);
		billingHelper.destroy();
	}

	@Override
	public final void onServiceDisconnected(ComponentName name) {
		AdLogger.info("In-app billing service disconnected.");
		billingHelper.destroy();
	}

	@Override
	public final String getItemType() {
		return itemType;
	}

	@Override
	public final boolean isSubscription() {
		return subscription;
	}

	@Override
	public final Intent getPurchaseData() {
		return purchaseData;
	}

	@Override
	public final void bindService() {
		// bind only when the result code is OK and the response code in the
		// purchase data is 0
		int responseCode = BillingUtils.getResponseCode(purchaseData);
		if (resultCode != Activity.RESULT_OK
				|| responseCode != 0) {
			return;
		}
		billingHelper = new BillingHelper(mContext);
		mContext.bindService(
				new Intent(
						"com.android.vending.billing.InAppBillingService.BIND"),
				BillingServiceConnection.this, Context.BIND_AUTO_CREATE);
	}
}
