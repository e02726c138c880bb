/*
 * Operation that always passes the literal played_with, then value, a constant false and count, to
 * the client's a method.
 */
package valnorel;

class PlayedIntBoolResult
  extends ModeResultBase
{
  int value;
  boolean count;
  
  protected PlayedIntBoolResult() {}
  
  @Override
  protected final void deliver(ApiClient paramApiClient)
  {
    ((GamesClientImpl)paramApiClient).a(this, "played_with", value, false, count);
  }
}
