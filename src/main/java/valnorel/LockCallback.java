/*
 * Applies the result of a purchase-state request to one product lock: success unlocks it and error
 * locks it.
 */
package valnorel;

class LockCallback implements RequestCallback {

  final InventoryListener inventoryListener;

  final ProductLock lock;

  LockCallback(InventoryListener gotInventoryListener, ProductLock productLock) {

    super();
    inventoryListener = gotInventoryListener;
    lock = productLock;
  }

  @Override
  public final void onSuccess(String message) {

    lock.unlock();
  }

  @Override
  public final void onError(String message) {

    lock.lock();
  }
}
