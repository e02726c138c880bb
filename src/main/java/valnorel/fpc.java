package valnorel;

/**
 * The engine's per-user option key (fa.r4). No caller in the app sets one, so no value is named.
 */
public enum fpc {
}
