/*
 * Single-method callback that reports the billing client's connection result.
 */
package valnorel;

/**
 * Called once when the billing client has finished connecting to the store, with the outcome.
 */
public interface OnSetupListener {

	void onSetupFinished(BillingResult result);
}
