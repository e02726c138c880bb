/*
 * Operation that sends key, then value, then the flag to the client's a method, which is not the
 * order the fields are declared in.
 */
package valnorel;

class KeyValueBoolResult
  extends FlagResultBase
{
  String key;
  boolean enabled;
  String value;

  
  protected KeyValueBoolResult() {}
  
  @Override
  protected final void deliver(ApiClient paramApiClient)
  {
    ((GamesClientImpl)paramApiClient).a(this, key, value, enabled);
  }
}
