/*
 * Operation that sends value to the client's d method with the flags fixed at true and false,
 * unlike IntBoolResultC.
 */
package valnorel;

class IntResultC
  extends ModeResultBase
{
  int value;
  
  protected IntResultC() {}
  
  @Override
  protected final void deliver(ApiClient paramApiClient)
  {
    ((GamesClientImpl)paramApiClient).d(this, value, true, false);
  }
}
