/*
 * Looks up the object registered as "billing" on the app and casts it. A registered object of
 * another type would throw ClassCastException here.
 */
package valnorel;

import com.valnorel.android.phone.ValnorelApp;

/**
 * The licence requester is the app's billing provider, registered under "billing".
 */
public final class LicenceRequesterFactory {

	private LicenceRequesterFactory() {

		super();
	}

	public static LicenceRequester createLicenceRequester() {

		return (LicenceRequester) ValnorelApp.getInstance().findContact("billing");
	}
}
