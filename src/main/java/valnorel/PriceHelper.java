/*
 * Static price helpers. Each looks up a sku in ProductCatalog and falls back to a string resource
 * when the sku is missing. A separate helper locks every initial codec option.
 */
package valnorel;

import android.content.Context;

public final class PriceHelper {

	private PriceHelper() {

		super();
	}

	public static void lockAllProducts() {

		// Locks every option that CodecLicense.getInitPlugins returns, each through its own lock.
		for (CodecOption codecOption : CodecLicense.getInitPlugins()) {
			codecOption.getLockable().lock();
		}
	}

	public static Price getPriceText(Context context, String productId, int priceResId) {

		Price price;
		ProductCatalog catalog = ProductCatalog.getInstance();

		try {
			ProductData product = (ProductData) catalog.getProduct(productId);
			price = new SimplePrice(product.price);

		} catch (ProductNotFoundException exception) {
			price = new SimplePrice(context.getString(priceResId));
		}

		return price;
	}

	public static Price getPriceWithCurrency(Context context, String productId, int priceResId) {

		Price price;
		ProductCatalog catalog = ProductCatalog.getInstance();

		try {
			ProductData product = (ProductData) catalog.getProduct(productId);
			// Parses the micros string and divides by 1,000,000. For example, currency "USD" with
			// micros "4990000" gives "USD\n4.99", so the code and amount appear on separate lines.
			price = new SimplePrice(product.currencyCode + "\n"
					+ (new Double(product.priceMicros)).doubleValue() / 1000000D);
		} catch (ProductNotFoundException exception) {
			price = new SimplePrice(context.getString(priceResId));
		}

		return price;
	}
}
