/*
 * Checked exception that carries a message and no cause.
 */
package valnorel;

public class FailureException extends Exception
{
	public FailureException(String message)
	{
		super(message);
	}
}
