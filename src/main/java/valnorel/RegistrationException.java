/*
 * A checked exception that carries only a message.
 */
package valnorel;

/**
 * Thrown when a user's next registration cannot be scheduled.
 */
public class RegistrationException extends Exception {

    public RegistrationException(String message) {
        super(message);
    }
}
