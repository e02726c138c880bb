/*
 * One call that starts the store's ownership query; the answer is not returned from it.
 */
package valnorel;

/**
 * Asks the store which features this user owns.
 */
public interface LicenceRequester {

	void requestLicence();
}
