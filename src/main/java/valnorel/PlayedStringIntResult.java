/*
 * Operation that passes the literal played_with, then key, value and the fixed flags true and
 * false, to the client's a method.
 */
package valnorel;

class PlayedStringIntResult
  extends ModeResultBase
{
  String key;
  int value;
  
  protected PlayedStringIntResult() {}
  
  @Override
  protected final void deliver(ApiClient paramApiClient)
  {
    ((GamesClientImpl)paramApiClient).a(this, "played_with", key, value, true, false);
  }
}
