/*
 * Checked exception that carries only a message for the user; no cause is kept.
 */
package valnorel;

/**
 * Provisioning of an account from a provider's configuration was refused; the message says why
 * and is shown to the user.
 */
public class ProvisioningException extends Exception
{
	public ProvisioningException(String message)
	{
		super(message);
	}
}
