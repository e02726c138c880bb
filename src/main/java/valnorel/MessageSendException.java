/*
 * Checked exception for a SIP message that could not be passed to the engine, with an optional
 * underlying cause.
 */
package valnorel;

/**
 * A queued SIP message could not be handed to the engine.
 */
public class MessageSendException extends Exception {

    public MessageSendException(String message) {
        super(message);
    }

    public MessageSendException(String message, Throwable cause) {
        super(message, cause);
    }
}
