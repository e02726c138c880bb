/*
 * Operation that passes its text together with itself to the client's o method.
 */
package valnorel;

class StringResult
  extends IdResultBase
{
  String text;
  
  protected StringResult() {}
  
  @Override
  protected final void deliver(ApiClient paramApiClient)
  {
    ((GamesClientImpl)paramApiClient).o(this, text);
  }
}
