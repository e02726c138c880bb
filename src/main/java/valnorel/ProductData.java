package valnorel;

/**
 * Holds one store listing as InventoryListener copies it in. priceMicros is kept as text until
 * PriceHelper parses it.
 */
public class ProductData {

	public String description;
	public String title;
	public String price;
	public String priceMicros;
	public String currencyCode;
}
