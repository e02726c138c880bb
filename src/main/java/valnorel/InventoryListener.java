/*
 * Handles a received inventory. A null inventory only signals completion. Otherwise it copies the
 * store listing for each codec feature key into ProductCatalog and locks every product. It then
 * sends a verify request per purchase, so that only purchases which verify are unlocked again, and
 * finally sends an owned-products request whose result is ignored. onFinished is called right
 * after those execute calls return.
 */
package valnorel;

import java.util.List;

public class InventoryListener implements InventoryReceiver {

	private InventoryCallback callback;

	public InventoryListener(InventoryCallback callback) {

		super();
		this.callback = callback;
	}

	@Override
	public final void onInventory(Inventory inventory) {

		if (inventory == null) {
			callback.onFinished();

		} else {
			// Keys with no sku details are skipped, so any catalog entry already stored for them
			// is kept.
			for (String productId : CodecLicense.getCodecFeatureKeys()) {
				SkuDetails skuDetails = inventory.getSkuDetails(productId);

				if (skuDetails != null) {
					ProductCatalog productCatalog = ProductCatalog.getInstance();
					ProductData productData = new ProductData();
					productData.description = skuDetails.getDescription();
					productData.title = skuDetails.getTitle();
					productData.price = skuDetails.getPrice();
					productData.priceMicros = skuDetails.getPriceAmountMicros();
					productData.currencyCode = skuDetails.getPriceCurrencyCode();
					productCatalog.putProduct(productId, productData);
				}
			}

			List<Purchase> purchases = inventory.getPurchases();
			// Locking everything before verifying means a product ends up unlocked only through a
			// successful verification callback.
			PriceHelper.lockAllProducts();

			for (Purchase purchase : purchases) {
				String productId = purchase.getProductId();
				CodecOption option;

				try {
					// Skus that ProductFactory rejects are logged and skipped, and the remaining
					// purchases are still verified.
					option = ProductFactory.createProduct(productId);
				} catch (IllegalArgumentException ex) {
					Logger3.logWarn("GotInventoryListener",
							(new StringBuilder("Illegal Sku received. Cannot create product with sku="))
									.append(productId).toString());
					continue;
				}

				ProductLock productLock = option.getLockable();
				PurchaseVerifyRequest verifyRequest = new PurchaseVerifyRequest(purchase);
				// Unlocks on success. On error it either retries through a state-change request or
				// locks.
				RequestCallback callback = new PurchaseFailureCallback(this, productLock, purchase);
				verifyRequest.execute(callback);
			}

			OwnedProductsRequest ownedProductsRequest = new OwnedProductsRequest();
			ownedProductsRequest.execute(new NoOpCallback(this));
			callback.onFinished();
		}
	}
}
