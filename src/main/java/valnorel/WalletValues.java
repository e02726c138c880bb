/*
 * Declares only a private constructor, leaving no way to instantiate it from outside.
 */
package valnorel;

public final class WalletValues {
    private WalletValues() {
    }
}
