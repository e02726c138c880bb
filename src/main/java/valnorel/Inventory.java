/*
 * Two maps filled within the package, one keyed by sku and one for purchases. getPurchases copies
 * the purchase values into a new list, so callers can change that list without touching the
 * inventory.
 */
package valnorel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The store's answer to an inventory query: product details by sku and the purchases owned.
 */
public class Inventory
{
	final Map<String, SkuDetails> skuMap = new HashMap<String, SkuDetails>();
	final Map<String, Purchase> purchaseMap = new HashMap<String, Purchase>();

	Inventory() {
		super();
	}

	/**
	 * Null when the store sent no details for the sku.
	 */
	public final SkuDetails getSkuDetails(String sku) {
		return skuMap.get(sku);
	}

	public final List<Purchase> getPurchases() {
		return new ArrayList<Purchase>(purchaseMap.values());
	}
}
