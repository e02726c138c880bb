/*
 * Operation whose key and flag are passed, key first, to the client's c method on delivery.
 */
package valnorel;

class KeyBoolResult
  extends FlagResultBase
{
  boolean enabled;
  
  String key;
  
  protected KeyBoolResult() {}
  
  @Override
  protected final void deliver(ApiClient paramApiClient)
  {
    ((GamesClientImpl)paramApiClient).c(this, key, enabled);
  }
}
