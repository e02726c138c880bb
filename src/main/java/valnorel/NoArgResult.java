/*
 * Operation with no data that passes only itself to the client's f method.
 */
package valnorel;

class NoArgResult extends NoArgResultBase
{
  protected NoArgResult() {}
  
  @Override
  protected final void deliver(ApiClient paramApiClient)
  {
    ((GamesClientImpl)paramApiClient).f(this);
  }
}
