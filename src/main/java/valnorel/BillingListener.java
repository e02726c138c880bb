/*
 * Empty interface with no methods, so implementers get no callbacks.
 */
package valnorel;

public interface BillingListener {
}
