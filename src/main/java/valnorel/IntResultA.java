/*
 * Operation that sends value to the client's b method with the flags fixed at true and false,
 * unlike IntBoolResult.
 */
package valnorel;

class IntResultA
  extends ModeResultBase
{
  int value;
  
  protected IntResultA() {}
  
  @Override
  protected final void deliver(ApiClient paramApiClient)
  {
    ((GamesClientImpl)paramApiClient).b(this, value, true, false);
  }
}
