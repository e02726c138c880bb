/*
 * Presence values, with UNKNOWN for no known presence.
 */
package valnorel;

/**
 * Presence state of a watched contact.
 */
public enum ContactState {
    ONLINE,
    OFFLINE,
    AWAY,
    BUSY,
    UNKNOWN
}
