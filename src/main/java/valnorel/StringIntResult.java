/*
 * Operation that sends r and value to the client's f method with the flags fixed at true and
 * false.
 */
package valnorel;

class StringIntResult
  extends ModeResultBase
{
  String r;
  int value;

  
  protected StringIntResult() {}
  
  @Override
  protected final void deliver(ApiClient paramApiClient)
  {
    ((GamesClientImpl)paramApiClient).f(this, r, value, true, false);
  }
}
