/*
 * Operation that sends value to the client's a method with the flags fixed at true and false,
 * unlike IntBoolResultE.
 */
package valnorel;

class IntResultE
  extends ModeResultBase
{
  int value;
  
  protected IntResultE() {}
  
  @Override
  protected final void deliver(ApiClient paramApiClient)
  {
    ((GamesClientImpl)paramApiClient).a(this, value, true, false);
  }
}
