/*
 * Operation that sends r, value, a constant false and count, in that order, to the client's f
 * method.
 */
package valnorel;

class StringIntBoolResult
  extends ModeResultBase
{
  String r;
  int value;
  boolean count;

  
  protected StringIntBoolResult() {}
  
  @Override
  protected final void deliver(ApiClient paramApiClient)
  {
    ((GamesClientImpl)paramApiClient).f(this, r, value, false, count);
  }
}
