/*
 * Operation whose flag is passed together with itself to the games client's b method.
 */
package valnorel;

class BoolResult
  extends FlagResultBase
{
  boolean enabled;
  
  protected BoolResult() {}
  
  @Override
  protected final void deliver(ApiClient paramApiClient)
  {
    ((GamesClientImpl)paramApiClient).b(this, enabled);
  }
}
