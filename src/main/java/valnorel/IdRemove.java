/*
 * Key-value request whose accept sends id through the client's sendIdRemove.
 */
package valnorel;

class IdRemove extends KeyValueResultBase
{

	String id;

	@Override
	protected final void accept(ApiClient pApiClient)
	{
		((GamesClientImpl) pApiClient).sendIdRemove(this, id);
	}

	protected IdRemove()
	{
		super();
	}
}
