/*
 * Operation that sends tag and value to the client's g method with the flags fixed at true and
 * false.
 */
package valnorel;

class NamedIntResult
  extends ModeResultBase
{
  int value;

  String tag;

  
  protected NamedIntResult() {}
  
  @Override
  protected final void deliver(ApiClient paramApiClient)
  {
    ((GamesClientImpl)paramApiClient).g(this, tag, value, true, false);
  }
}
