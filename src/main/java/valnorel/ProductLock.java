package valnorel;

/**
 * Switches a product between locked and unlocked; PreferenceProductLock keeps this state in app
 * settings.
 */
public interface ProductLock {

	void lock();

	void unlock();
}
