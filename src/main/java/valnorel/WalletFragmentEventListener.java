/*
 * Declares a public interface for wallet fragment event listeners; it has no methods.
 */
package valnorel;

public interface WalletFragmentEventListener
{
}
