package valnorel;

/**
 * Possible message status
 *
 */
public enum MessageStatus {
    /**
     * MessageItem maps the status column only to NONE, FAILED, PENDING or RECEIVED; it never
     * assigns INFO.
     */
    NONE, INFO, FAILED, PENDING, RECEIVED
}
