/*
 * Same data as StringIntResultB, but delivered through the client's d method instead.
 */
package valnorel;

class StringIntResultC
  extends StringIntResultBase
{
  String s;
  int value;
  
  protected StringIntResultC() {}
  
  @Override
  protected final void deliver(ApiClient paramApiClient)
  {
    ((GamesClientImpl)paramApiClient).d(this, s, value);
  }
}
