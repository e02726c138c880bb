/*
 * Concrete operation with no data, delivered through the client's c method with itself as the only
 * argument.
 */
package valnorel;

class EmptyResultBase extends EmptyResultBaseB
{
  protected EmptyResultBase() {}
  
  @Override
  protected final void deliver(ApiClient paramApiClient)
  {
    ((GamesClientImpl)paramApiClient).c(this);
  }
}
