/*
 * A runtime exception that carries a message only.
 */
package valnorel;

/**
 * The engine failed to set up a user. Unchecked, like the other engine exceptions.
 */
public class EngineException extends RuntimeException {

    public EngineException(String message) {
        super(message);
    }
}
