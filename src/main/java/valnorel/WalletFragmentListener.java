/*
 * Declares no methods; WalletFragmentCallbacks keeps an optional reference of this type.
 */
package valnorel;

public interface WalletFragmentListener {
}
