/*
 * Like IntBoolResult but goes through the client's d method: value, a constant false, then the
 * count flag.
 */
package valnorel;

class IntBoolResultC
  extends ModeResultBase
{
  int value;
  boolean count;

  
  protected IntBoolResultC() {}
  
  @Override
  protected final void deliver(ApiClient paramApiClient)
  {
    ((GamesClientImpl)paramApiClient).d(this, value, false, count);
  }
}
