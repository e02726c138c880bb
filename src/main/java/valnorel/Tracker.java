/*
 * Interface for setting flags, dimension indices and properties on a tracker and reading its
 * payload.
 */
package valnorel;

public interface Tracker<U extends Payload> {

  public void setEnabled(String key, boolean enabled);

  public void setDimension(String key, int index);

  public void setProperty(String key, String value);

  public void setUserProperty(String key, String value);

  public U getPayload();
}
