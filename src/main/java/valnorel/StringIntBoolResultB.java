/*
 * Operation that sends r, value and count to the client's a method, with no fixed flag between
 * them.
 */
package valnorel;

class StringIntBoolResultB
  extends ModeResultBase
{
  String r;
  int value;
  boolean count;



  
  protected StringIntBoolResultB() {}
  
  @Override
  protected final void deliver(ApiClient paramApiClient)
  {
    ((GamesClientImpl)paramApiClient).a(this, r, value, count);
  }
}
