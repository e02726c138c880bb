/*
 * Operation whose string and int are passed, string first, to the client's c method on delivery.
 */
package valnorel;

class StringIntResultB
  extends StringIntResultBase
{
  String s;
  int value;

  protected StringIntResultB() {}
  
  @Override
  protected final void deliver(ApiClient paramApiClient)
  {
    ((GamesClientImpl)paramApiClient).c(this, s, value);
  }
}
