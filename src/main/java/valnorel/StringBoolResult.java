/*
 * Operation whose value string and flag are passed, string first, to the client's a method.
 */
package valnorel;

class StringBoolResult
  extends FlagResultBase
{
  String value;
  boolean enabled;

  
  protected StringBoolResult() {}
  
  @Override
  protected final void deliver(ApiClient paramApiClient)
  {
    ((GamesClientImpl)paramApiClient).a(this, value, enabled);
  }
}
