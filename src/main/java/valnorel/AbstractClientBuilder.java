/*
 * Every client builder subclass reports the fixed priority Integer.MAX_VALUE.
 */
package valnorel;

public abstract class AbstractClientBuilder<O extends ApiOptions> implements PrioritizedApi<DriveClient, O> {
  @Override
  public final int getPriority() {
    return Integer.MAX_VALUE;
  }
}
