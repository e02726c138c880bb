/*
 * An immutable pair of code and message; isSuccess is true only for code 0, RESPONSE_OK.
 */
package valnorel;

/**
 * A response code of the store's billing service (0 is OK) with its message.
 */
public class BillingResult {

	private final int response;
	private final String message;

	public BillingResult(int responseCode, String message) {

		super();
		this.response = responseCode;
		this.message = message;
	}

	public final int getResponse() {

		return response;
	}

	public final String getMessage() {

		return message;
	}

	public final boolean isSuccess() {

		return response == BillingClient.RESPONSE_OK;
	}

	@Override
	public String toString() {

		return "BillingResult: " + message + " (response: " + response + ")";
	}
}
