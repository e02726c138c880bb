/*
 * Operation that sends its string and two ints, in field order, to the client's a method.
 */
package valnorel;

class StringIntsResult
  extends TripleResultBase
{
  String r;
  int value;
  int limit;

  protected StringIntsResult() {}
  
  @Override
  protected final void deliver(ApiClient paramApiClient)
  {
    ((GamesClientImpl)paramApiClient).a(this, r, value, limit);
  }
}
