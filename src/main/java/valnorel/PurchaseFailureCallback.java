package valnorel;

/**
 * Applies a purchase verification result to one product lock. Success unlocks the product. The
 * "Purchase not recorded" error is answered with a purchase-state request, and LockCallback then
 * sets the lock from that request's result. Any other error locks the product at once.
 */
class PurchaseFailureCallback implements RequestCallback {

  final InventoryListener inventoryListener;

  final ProductLock lock;

  final Purchase product;

  PurchaseFailureCallback(InventoryListener gotInventoryListener, ProductLock productLock, Purchase purchase) {

    super();
    inventoryListener = gotInventoryListener;
    lock = productLock;
    product = purchase;
  }

  @Override
  public final void onSuccess(String message) {

    lock.unlock();
  }

  @Override
  public final void onError(String message) {

    // Only this exact message triggers the retry; any other text, even a similar one, locks the
    // product.
    if (message.equals("Purchase not recorded")) {
      PurchaseStateChangedRequest purchaseStateChangedRequest = new PurchaseStateChangedRequest(product);
      LockCallback lockCallback = new LockCallback(inventoryListener, lock);
      purchaseStateChangedRequest.execute(lockCallback);
    } else {
      lock.lock();
    }
  }
}
