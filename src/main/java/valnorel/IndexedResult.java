/*
 * Operation holding a target and two ints, which it passes to the client's a method as target,
 * index, position.
 */
package valnorel;

class IndexedResult
  extends SettingsResultBase
{
  int index;
  
  int position;
  
  IndexTarget target;

  
  protected IndexedResult() {}
  
  @Override
  protected final void deliver(ApiClient paramApiClient)
  {
    ((GamesClientImpl)paramApiClient).a(this, target, index, position);
  }
}
