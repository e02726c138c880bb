/*
 * Operation holding one flag, which it passes together with itself to the games client's f method.
 */
package valnorel;

class BoolFlagResult
  extends BoolResultBase
{
  boolean enabled;

  
  protected BoolFlagResult() {}
  
  @Override
  protected final void deliver(ApiClient paramApiClient)
  {
    ((GamesClientImpl)paramApiClient).f(this, enabled);
  }
}
