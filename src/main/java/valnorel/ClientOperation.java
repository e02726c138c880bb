/*
 * Binds an API call to the lightweight-search client key and, on execution, hands the subclass the
 * connected LightweightSearch interface to issue its request on.
 */
package valnorel;

abstract class ClientOperation<T extends Result> extends ApiMethodImpl {
  public ClientOperation() {
    super(LightweightSearchApis.CLIENT_KEY);
  }

    @Override
    protected final void doExecute(ApiClient paramApiClient) {
        runWithClient(((LightweightSearchClient) paramApiClient).getLightweightClient());
    }

  protected abstract void runWithClient(LightweightSearch paramClient);
}
