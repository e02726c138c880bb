/*
 * Checked exception that adds no fields and no constructors of its own.
 */
package valnorel;

public class BillingException extends Exception {
}
