/*
 * Operation that sends value to the client's c method with the flags fixed at true and false,
 * unlike IntBoolResultB.
 */
package valnorel;

class IntResultB
  extends ModeResultBase
{
  int value;
  
  protected IntResultB() {}
  
  @Override
  protected final void deliver(ApiClient paramApiClient)
  {
    ((GamesClientImpl)paramApiClient).c(this, value, true, false);
  }
}
