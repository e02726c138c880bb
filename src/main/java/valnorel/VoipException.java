/*
 * Unchecked exception with an optional message, so callers throw it without declaring it.
 */
package valnorel;

/**
 * An engine query that failed. Unchecked: it wraps calls on the
 * engine's native methods, which declare nothing.
 */
public class VoipException extends RuntimeException {
    public VoipException() {
        super();
    }

    public VoipException(String message) {
        super(message);
    }
}
