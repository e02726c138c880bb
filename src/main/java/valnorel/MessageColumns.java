/*
 * Marker interface with no members, implemented by the message contract classes.
 */
package valnorel;

public interface MessageColumns {
}
