/*
 * Operation with two strings, three ints and a flag. It passes them to the client's b method in
 * the order key, enabled, value, limit, index, count.
 */
package valnorel;

class ConfigFullAltResult
  extends SettingsResultBase
{
  int index;
  String key;
  int value;
  int limit;
  boolean count;
  String enabled;
  
  protected ConfigFullAltResult() {}
  
  @Override
  protected final void deliver(ApiClient paramApiClient)
  {
    ((GamesClientImpl)paramApiClient).b(this, key, enabled, value, limit, index, count);
  }
}
