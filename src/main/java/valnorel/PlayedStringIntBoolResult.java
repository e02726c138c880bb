/*
 * Operation that passes the literal played_with, then key, value, a constant false and count, in
 * that order, to the client's a method.
 */
package valnorel;

class PlayedStringIntBoolResult
  extends ModeResultBase
{
  String key;
  int value;
  boolean count;
  
  protected PlayedStringIntBoolResult() {}
  
  @Override
  protected final void deliver(ApiClient paramApiClient)
  {
    ((GamesClientImpl)paramApiClient).a(this, "played_with", key, value, false, count);
  }
}
