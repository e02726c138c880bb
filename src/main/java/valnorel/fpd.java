package valnorel;

/**
 * The engine's request kind (fa.p7). No caller in the app sends one, so no value is named.
 */
public enum fpd {
}
