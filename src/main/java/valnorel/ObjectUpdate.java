/*
 * Key-value request whose accept sends its AutoMatchCriteria payload through sendObjectUpdate.
 */
package valnorel;

class ObjectUpdate extends KeyValueResultBase
{

	AutoMatchCriteria payload;

	@Override
	protected final void accept(ApiClient pApiClient)
	{
		((GamesClientImpl) pApiClient).sendObjectUpdate(this, payload);
	}

	protected ObjectUpdate()
	{
		super();
	}
}
