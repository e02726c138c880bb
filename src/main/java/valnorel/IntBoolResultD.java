/*
 * Like IntBoolResult but goes through the client's e method: value, a constant false, then the
 * count flag.
 */
package valnorel;

class IntBoolResultD
  extends ModeResultBase
{
  int value;
  boolean count;



  
  protected IntBoolResultD() {}
  
  @Override
  protected final void deliver(ApiClient paramApiClient)
  {
    ((GamesClientImpl)paramApiClient).e(this, value, false, count);
  }
}
