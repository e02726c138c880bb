/*
 * Only a private constructor is declared, so outside code cannot create instances.
 */
package valnorel;

public final class WalletKeys {
    private WalletKeys() {
    }
}
