/*
 * Declares a final class whose private constructor blocks instantiation from other classes; it has
 * no other members.
 */
package valnorel;

public final class WalletParcelUtils {
    private WalletParcelUtils() {}
}
