package valnorel;

/**
 * Screen hooks for a purchase flow. After verification, BillingCallback uses them to refresh the
 * screen, show a message by resource id, and turn input off.
 */
public interface PurchaseView {

	void setEnabled(boolean enabled);

	void showMessage(int messageResId);

	void update();
}
