/*
 * Id-result request whose accept asks the client's fetchId for its id, passing itself.
 */
package valnorel;

class IdFetch extends IdResultBase2
{

	String id;

	@Override
	protected final void accept(ApiClient pApiClient)
	{
		((GamesClientImpl) pApiClient).fetchId(this, id);
	}

	IdFetch()
	{
		super();
	}
}
