/*
 * Same fields as ConfigFullAltResult, delivered through the client's a method. The argument order
 * differs from the order the fields are declared in.
 */
package valnorel;

class ConfigFullResult
  extends SettingsResultBase
{
  int index;
  String key;
  int value;
  int limit;
  boolean count;
  String enabled;

  
  protected ConfigFullResult() {}
  
  @Override
  protected final void deliver(ApiClient paramApiClient)
  {
    ((GamesClientImpl)paramApiClient).a(this, key, enabled, value, limit, index, count);
  }
}
