/*
 * Carries an optional message. As a RuntimeException it needs no throws clause and travels up to
 * whatever catches it.
 */
package valnorel;

/**
 * An engine call that failed: registration, calls, messages, certificates. Unchecked: it wraps calls on the
 * engine's native methods, which declare nothing.
 */
public class ContactLookupException extends RuntimeException {
    public ContactLookupException() {
        super();
    }

    public ContactLookupException(String message) {
        super(message);
    }
}
