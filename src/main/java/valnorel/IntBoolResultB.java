/*
 * Like IntBoolResult but goes through the client's c method: value, a constant false, then the
 * count flag.
 */
package valnorel;

class IntBoolResultB
  extends ModeResultBase
{
  int value;
  boolean count;

  
  protected IntBoolResultB() {}
  
  @Override
  protected final void deliver(ApiClient paramApiClient)
  {
    ((GamesClientImpl)paramApiClient).c(this, value, false, count);
  }
}
