/*
 * An immutable holder: getAmount returns exactly the string given, including null, with no
 * formatting.
 */
package valnorel;

/**
 * One price, shown as given: the store's formatted price or the bundled string.
 */
public class SimplePrice implements Price {

	private final String amount;

	public SimplePrice(String amount) {

		super();
		this.amount = amount;
	}

	@Override
	public final String getAmount() {

		return amount;
	}
}
