/*
 * Two-string request whose accept sends first and second through sendTwoStringUpdate, passing
 * itself first.
 */
package valnorel;

class TwoStringUpdate extends TwoStringResultBase
{

	String first;
	String second;

	@Override
	protected final void accept(ApiClient pApiClient)
	{
		((GamesClientImpl) pApiClient).sendTwoStringUpdate(this, first, second);
	}

	protected TwoStringUpdate()
	{
		super();
	}
}
