package valnorel;

/**
 * Checked exception that can be created with or without a message.
 */
public class ProductException extends Exception {

	public ProductException() {

		super();
	}

	public ProductException(String message) {

		super(message);
	}
}
