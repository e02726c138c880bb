/*
 * Operation delivered to the client's e method, with the label first and the code second.
 */
package valnorel;

class IntStringResult
  extends IdResultBase
{
  int code;
  
  String label;
  
  protected IntStringResult() {}
  
  @Override
  protected final void deliver(ApiClient paramApiClient)
  {
    ((GamesClientImpl)paramApiClient).e(this, label, code);
  }
}
