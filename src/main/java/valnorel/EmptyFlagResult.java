/*
 * Operation with no data; on delivery it passes only itself to the client's e method.
 */
package valnorel;

class EmptyFlagResult
  extends BoolResultBase
{
  protected EmptyFlagResult() {}
  
  @Override
  protected final void deliver(ApiClient paramApiClient)
  {
    ((GamesClientImpl)paramApiClient).e(this);
  }
}
