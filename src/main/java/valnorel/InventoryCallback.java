package valnorel;

/**
 * Called by InventoryListener once it has handled an inventory, whether or not that inventory was
 * null.
 */
public interface InventoryCallback {

	void onFinished();
}
