/*
 * Operation that sends value to the client's b method with the third argument fixed at false and
 * count fourth.
 */
package valnorel;

class IntBoolResult
  extends ModeResultBase
{
  int value;
  boolean count;

  
  protected IntBoolResult() {}
  
  @Override
  protected final void deliver(ApiClient paramApiClient)
  {
    ((GamesClientImpl)paramApiClient).b(this, value, false, count);
  }
}
