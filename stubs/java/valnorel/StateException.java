package valnorel;

/**
 * Stand-in for the cast library's state exception, renamed into this package: a call made in a
 * state that does not allow it.
 */
public class StateException extends IllegalStateException {
    public StateException() {
        super();
    }
}
