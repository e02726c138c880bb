package valnorel;

/**
 * Thrown when a call operation does not fit the current state of the call.
 */
public class CallStateException extends Exception {

	public CallStateException() {
	}

	public CallStateException(String message) {
		super(message);
	}
}
