/*
 * Operation that sends value, timestamp and label, in that order, to the client's a method.
 */
package valnorel;

class TimedResult
  extends TimedResultBase
{
  long timestamp;
  
  String label;
  
  String value;
  
  @Override
  protected final void deliver(ApiClient paramApiClient)
  {
    ((GamesClientImpl)paramApiClient).a(this, value, timestamp, label);
  }
}
