/*
 * Operation that passes its single string r to the client's two-argument a method.
 */
package valnorel;

class StringResultB
  extends ModeResultBase
{
  String r;

  
  protected StringResultB() {}
  
  @Override
  protected final void deliver(ApiClient paramApiClient)
  {
    ((GamesClientImpl)paramApiClient).a(this, r);
  }
}
