/*
 * Operation that sends tag, value, a constant false and the count flag, in that order, to the
 * client's g method.
 */
package valnorel;

class NamedIntBoolResult
  extends ModeResultBase
{
  int value;
  boolean count;

  String tag;

  
  protected NamedIntBoolResult() {}
  
  @Override
  protected final void deliver(ApiClient paramApiClient)
  {
    ((GamesClientImpl)paramApiClient).g(this, tag, value, false, count);
  }
}
