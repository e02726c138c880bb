/*
 * Like IntBoolResult but goes through the client's a method: value, a constant false, then the
 * count flag.
 */
package valnorel;

class IntBoolResultE
  extends ModeResultBase
{
  int value;
  boolean count;



  
  protected IntBoolResultE() {}
  
  @Override
  protected final void deliver(ApiClient paramApiClient)
  {
    ((GamesClientImpl)paramApiClient).a(this, value, false, count);
  }
}
