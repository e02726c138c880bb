/*
 * Checks a purchase result Intent locally. It pulls the in-app data and signature, and requires
 * the developer payload inside that data to equal the expected one. When a public key was given,
 * it also has SignatureVerifier check the signature over the in-app data with that key.
 */
package valnorel;

import android.content.Intent;

/**
 * Class for handling purchase verification locally
 */
public class PurchaseVerifier {
	private final String publicKey;

	/**
	 * Constructs PurchaseVerifier instance with given public key
	 * 
	 * @param publicKey
	 *            Public key for purchase verification. Null means no
	 *            verification.
	 */
	public PurchaseVerifier(String publicKey) {
		this.publicKey = publicKey;
	}

	/**
	 * Gets the version string.
	 * 
	 * @return a version string
	 */
	public static String getVersion() {
		return AdWebViewLifecycle.getVersion();
	}

	/**
	 * Verifies the purchase data of the given intent. If publicKey is null
	 * then no signature verification will be done.
	 * 
	 * @param developerPayload
	 *            The expected developer payload
	 * @param data
	 *            The intent holding the purchase data and its signature
	 * @return true if verification succeeded
	 */
	public final boolean verifyPurchase(String developerPayload, Intent data) {
		if (developerPayload == null || data == null) {
			return false;
		}
		String inAppData = BillingUtils.getInAppData(data);
		String signature = BillingUtils.getSignature(data);
		// Both parts must be present even when no key is set, so a result without a signature
		// always fails.
		if (inAppData == null || signature == null) {
			return false;
		}
		String payload = BillingUtils.getDeveloperPayload(inAppData);
		if (!developerPayload.equals(payload)) {
			AdLogger.warning("Developer payload not match.");
			return false;
		}
		// With a null key, a matching payload alone passes verification.
		if (publicKey == null) {
			return true;
		}
		// verify signature
		if (!SignatureVerifier.verify(publicKey, inAppData, signature)) {
			AdLogger.warning("Fail to verify signature.");
			return false;
		}
		return true;
	}
}
