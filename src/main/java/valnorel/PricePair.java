/*
 * A price range; getAmount joins the ends, so "1.99" and "4.99" give "1.99 - 4.99".
 */
package valnorel;

/**
 * A span of prices, from the lowest tier to the highest, shown as "low - high".
 */
public class PricePair implements Price {

	private final String low;
	private final String high;

	public PricePair(String low, String high) {

		super();
		this.low = low;
		this.high = high;
	}

	@Override
	public final String getAmount() {

		return low + " - " + high;
	}
}
