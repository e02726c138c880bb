package valnorel;

/**
 * Thrown by ProductCatalog.getProduct when a sku has no entry; price helpers catch it and fall
 * back to a resource string.
 */
public class ProductNotFoundException extends Exception {

	public ProductNotFoundException(String message) {

		super(message);
	}
}
