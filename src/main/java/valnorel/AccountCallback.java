package valnorel;

/**
 * Interface used by different classes to notify account creation status
 * 
 * 
 */
public interface AccountCallback {

	/**
	 * The record arrives with its database id already set.
	 */
	void onAccountCreated(AccountRecord accountRec);

	/**
	 * Called when insertion after the name-clash dialog fails.
	 */
	void onAccountError();

}
