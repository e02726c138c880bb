/*
 * Operation with a string, three ints and a flag, delivered to the client's b method as r, value,
 * limit, index, count.
 */
package valnorel;

class ConfigPartAltResult
  extends SettingsResultBase
{
  int index;
  String r;
  int value;
  int limit;
  boolean count;
  
  protected ConfigPartAltResult() {}
  
  @Override
  protected final void deliver(ApiClient paramApiClient)
  {
    ((GamesClientImpl)paramApiClient).b(this, r, value, limit, index, count);
  }
}
