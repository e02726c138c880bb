/*
 * Operation that passes the literal played_with, then value and the fixed flags true and false, to
 * the client's a method.
 */
package valnorel;

class PlayedIntResult
  extends ModeResultBase
{
  int value;
  
  protected PlayedIntResult() {}
  
  @Override
  protected final void deliver(ApiClient paramApiClient)
  {
    ((GamesClientImpl)paramApiClient).a(this, "played_with", value, true, false);
  }
}
