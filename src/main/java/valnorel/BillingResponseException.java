/*
 * Carries a BillingResult so that the response code and message travel with the exception. Both
 * public constructors build that result from a code and a message. Both then reach the private
 * constructor that passes the result's message up to Exception.
 */
package valnorel;

public class BillingResponseException extends Exception {

  BillingResult response;

  private BillingResponseException(BillingResult response) {

    this(response, null);
  }

  public BillingResponseException(int responseCode, String message) {

    this(new BillingResult(responseCode, message));
  }

  private BillingResponseException(BillingResult response, Exception cause) {

    // The exception message is taken from the BillingResult. The cause is null when the
    // two-argument path was used.
    super(response.getMessage(), cause);
    this.response = response;
  }

  public BillingResponseException(int responseCode, String message, Exception cause) {

    this(new BillingResult(responseCode, message), cause);
  }

  public final BillingResult getResponse() {

    return response;
  }
}
