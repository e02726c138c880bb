package valnorel;

/**
 * Unchecked wrapper that lets a checked exception pass through methods that do not declare it.
 */
public class WrappedRuntimeException extends RuntimeException {

	/**
	 * Constructor that accepts a message and the causing exception
	 * 
	 * @param message
	 *            the message describing the error that occurred
	 * @param stack
	 *            the exception that caused the error
	 */
	public WrappedRuntimeException(String message, Exception stack) {
		super(message, stack);
	}

}
