/*
 * Carries an optional message. As a RuntimeException it needs no throws clause and travels up to
 * whatever catches it.
 */
package valnorel;

/**
 * An engine setting or call the engine refused (logged as WrapperException). Unchecked: it wraps calls on the
 * engine's native methods, which declare nothing.
 */
public class ConfigException extends RuntimeException {
    public ConfigException() {
        super();
    }

    public ConfigException(String message) {
        super(message);
    }
}
