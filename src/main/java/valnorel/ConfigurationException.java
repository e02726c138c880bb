package valnorel;

/**
 * A checked exception carrying a message.
 */
final class ConfigurationException extends Exception {
	/**
	 * Creates a new exception of this type.
	 *
	 * @param msg A message describing the problem.
	 */
	public ConfigurationException(String msg) {
		// Only a message is kept; no cause is attached.
		super(msg);
	}
}
