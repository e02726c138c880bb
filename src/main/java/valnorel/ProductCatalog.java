package valnorel;

import java.util.HashMap;
import java.util.Map;

/**
 * Process-wide map from sku to store listing, created lazily by getInstance. A missing sku throws
 * ProductNotFoundException instead of returning null. putProduct replaces any earlier entry for
 * the same sku.
 */
public class ProductCatalog {

	private static ProductCatalog instance;
	private Map<String, ProductData> products;

	public ProductCatalog() {

		products = new HashMap<String, ProductData>();
	}

	public static ProductCatalog getInstance() {

		if (instance == null) {
			instance = new ProductCatalog();
		}

		return instance;
	}

	public final ProductData getProduct(String productId) throws ProductNotFoundException {

		ProductData product = (ProductData) products.get(productId);

		if (product == null) {
			// A key stored with a null value is reported as missing too, since get returns null
			// for it.
			throw new ProductNotFoundException("Product data with this sku is not found.");
		}

		return product;
	}

	public final void putProduct(String sku, ProductData data) {

		products.put(sku, data);
	}

	public final boolean hasProduct(String productId) {

		return products.containsKey(productId);
	}
}
