/*
 * Uses a single-value enum for the build's sales model, with a flag for store billing and a check
 * for whether the store app is installed.
 */
package valnorel;

import android.content.pm.PackageManager;

import com.valnorel.android.phone.ValnorelApp;

/**
 * How this build is sold: prepaid through the store, with in-app purchases.
 */
public enum AccountType {
	PREPAID_LIMITED(true);

	private static final String STORE_PACKAGE = "com.android.vending";

	private final boolean licensed;

	AccountType(boolean licensed) {
		this.licensed = licensed;
	}

	/**
	 * Whether purchases go through the store's billing service.
	 */
	public boolean isLicensed() {
		return licensed;
	}

	/**
	 * Whether the store app is installed on the device.
	 */
	public boolean isPackageAvailable() {
		try {
			// getPackageInfo throws NameNotFoundException for a package that is not installed, and
			// that exception is the false answer; flags 0 asks for no extra details.
			ValnorelApp.getInstance().getPackageManager().getPackageInfo(STORE_PACKAGE, 0);
			return true;
		} catch (PackageManager.NameNotFoundException e) {
			return false;
		}
	}
}
