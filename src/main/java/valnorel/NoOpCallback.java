/*
 * Ignores both outcomes; InventoryListener uses it for the owned-products request, whose result it
 * does not act on.
 */
package valnorel;

class NoOpCallback implements RequestCallback {

  final InventoryListener inventoryListener;

  NoOpCallback(InventoryListener gotInventoryListener) {

    super();
    inventoryListener = gotInventoryListener;
  }

  @Override
  public final void onSuccess(String message) {

    // no operation
  }

  @Override
  public final void onError(String message) {

  }
}
