/*
 * Receives the username and password entered in CredentialsDialog when saved.
 */
package valnorel;

public interface CredentialsListener 
{
	public void onCredentials(String username, String password);
}
