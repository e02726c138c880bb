/*
 * Outcomes that can end the watch of a contact.
 */
package valnorel;

/**
 * Why the watch of a contact ended.
 */
public enum ContactRejectionType {
    REJECTED,
    TIMEOUT,
    NO_RESOURCE,
    UNKNOWN
}
