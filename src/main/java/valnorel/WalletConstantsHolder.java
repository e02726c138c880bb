/*
 * Holds no members, and the private constructor blocks instantiation from outside the class.
 */
package valnorel;

public final class WalletConstantsHolder {
    private WalletConstantsHolder() {
    }
}
