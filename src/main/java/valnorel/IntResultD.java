/*
 * Operation that sends value to the client's e method with the flags fixed at true and false,
 * unlike IntBoolResultD.
 */
package valnorel;

class IntResultD
  extends ModeResultBase
{
  int value;

  
  protected IntResultD() {}
  
  @Override
  protected final void deliver(ApiClient paramApiClient)
  {
    ((GamesClientImpl)paramApiClient).e(this, value, true, false);
  }
}
