/*
 * Operation that passes its string array reference, together with itself, to the client's a
 * method.
 */
package valnorel;

class StringArrayResult
  extends ModeResultBase
{
  String[] r;



  
  protected StringArrayResult() {}
  
  @Override
  protected final void deliver(ApiClient paramApiClient)
  {
    ((GamesClientImpl)paramApiClient).a(this, r);
  }
}
