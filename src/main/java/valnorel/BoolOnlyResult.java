/*
 * Operation holding one flag, which it passes together with itself to the games client's a method
 * when delivered.
 */
package valnorel;

class BoolOnlyResult
  extends ModeResultBase
{
  boolean enabled;
  
  protected BoolOnlyResult() {}
  
  @Override
  protected final void deliver(ApiClient paramApiClient)
  {
    ((GamesClientImpl)paramApiClient).a(this, enabled);
  }
}
