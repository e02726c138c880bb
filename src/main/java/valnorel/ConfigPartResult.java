/*
 * Counterpart of ConfigPartAltResult that sends the same five values through the client's a method
 * instead of b.
 */
package valnorel;

class ConfigPartResult
  extends SettingsResultBase
{
  int index;
  String r;
  int value;
  int limit;
  boolean count;

  
  protected ConfigPartResult() {}
  
  @Override
  protected final void deliver(ApiClient paramApiClient)
  {
    ((GamesClientImpl)paramApiClient).a(this, r, value, limit, index, count);
  }
}
