/*
 * One-method callback, so a lambda or anonymous class can serve as the receiver.
 */
package valnorel;

/**
 * Receives the store's inventory, or null when the query failed.
 */
public interface InventoryReceiver {

	void onInventory(Inventory inventory);
}
