/*
 * Declares four connection states as enum constants.
 */
package valnorel;

public enum ConnectionState2 {
    CONNECTED,
    NOT_CONNECTED,
    DISCONNECTED,
    RECONNECTED
}
