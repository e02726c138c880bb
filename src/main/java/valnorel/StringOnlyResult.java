/*
 * Operation that passes its single string together with itself to the client's n method.
 */
package valnorel;

class StringOnlyResult
  extends StringResultBase
{
  String s;
  
  protected StringOnlyResult() {}
  
  @Override
  protected final void deliver(ApiClient paramApiClient)
  {
    ((GamesClientImpl)paramApiClient).n(this, s);
  }
}
