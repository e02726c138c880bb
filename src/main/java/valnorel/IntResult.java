/*
 * Operation whose single int code is passed together with itself to the client's a method.
 */
package valnorel;

class IntResult
  extends IdResultBase
{
  int code;
  
  protected IntResult() {}
  
  @Override
  protected final void deliver(ApiClient paramApiClient)
  {
    ((GamesClientImpl)paramApiClient).a(this, code);
  }
}
