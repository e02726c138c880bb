/*
 * Final class declaring no members, so it has no state or behavior.
 */
package valnorel;

public final class WalletInfo {
}
