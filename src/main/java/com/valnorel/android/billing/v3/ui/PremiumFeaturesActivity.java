/*
 * Shows the purchasable codec options in a list and starts a purchase when one is tapped, through
 * the shared billing controller's helper. The controller's pending flag is set when a purchase
 * starts and cleared when a result comes back. While that flag is set, back presses are ignored.
 * The purchase flow calls back through the PurchaseView methods to refresh the list, switch
 * between the main and wait screens, and show messages.
 */
package com.valnorel.android.billing.v3.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.ListView;
import android.widget.Toast;

import com.vtalk.android.app.R;
import com.valnorel.android.phone.ValnorelApp;

import java.util.List;

import valnorel.BaseActivity;
import valnorel.BillingController;
import valnorel.BillingClient;
import valnorel.CodecLicense;
import valnorel.CodecOption;
import valnorel.DeviceUtils;
import valnorel.ProductListAdapter;
import valnorel.PurchaseView;

public class PremiumFeaturesActivity extends BaseActivity implements OnItemClickListener, PurchaseView {
	private ProductListAdapter adapter;
	private BillingController billing;
	private ListView list;
	

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.premium_features_list);

		List<CodecOption> options = CodecLicense.getInitPlugins();

		// The adapter gets the options as an array, so list positions in onItemClick index
		// straight into this array.
		adapter = new ProductListAdapter(this, options.toArray(new CodecOption[options.size()]));

		list = (ListView) findViewById(R.id.catalogListView);
		list.setAdapter(adapter);
		list.setOnItemClickListener(this);
		
		// The controller comes from the application object under the key "billing" and is shared
		// with other code; its pending flag is what onBackPressed reads.
		billing = (BillingController) ValnorelApp.getInstance().findContact("billing");
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// The pending flag is cleared before the result is handled, so back navigation is
		// re-enabled whatever the outcome; super only sees results the billing helper does not
		// claim.
		billing.setPending(false);
		if (!billing.getBillingHelper().handleActivityResult(requestCode, resultCode, data)) {
			super.onActivityResult(requestCode, resultCode, data);
		}
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View item, int position, long id) {
		// Three outcomes: billing not ready, the needed package missing, or the purchase starting
		// for the tapped option.
		if (!billing.isReady()) {
			Toast.makeText(this, R.string.billing_not_supported_short, Toast.LENGTH_LONG).show();
		} else if (CodecLicense.DEFAULT_ACCOUNT_TYPE.isPackageAvailable()) {
			BillingClient helper = billing.getBillingHelper();

			adapter.getItem(position).purchase(this, helper, this);
			// Setting this flag makes back presses do nothing until onActivityResult clears it.
			billing.setPending(true);			
		} else {
			Toast.makeText(this, R.string.billing_package_not_available, Toast.LENGTH_LONG).show();
		}
	}
	
	@Override
	public void onBackPressed() {
		if (!billing.isPending()) {
			super.onBackPressed();
		}
	}
	
	@Override
	public final void update() {
		adapter.notifyDataSetChanged();
	}

	@Override
	public final void setEnabled(boolean isEnabled) {
		findViewById(R.id.screen_main).setVisibility(isEnabled ? View.GONE : View.VISIBLE);
		findViewById(R.id.screen_wait).setVisibility(isEnabled ? View.VISIBLE : View.GONE);
	}

	@Override
	public final void showMessage(int id) {
		DeviceUtils.showMessageDialog(this, getString(id));
	}
	
}
