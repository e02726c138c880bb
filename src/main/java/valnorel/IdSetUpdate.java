/*
 * Id-label request whose accept sends only id through the client's sendIdSetUpdate.
 */
package valnorel;

class IdSetUpdate extends IdLabelResultBase
{

    String id;

	@Override
	protected final void accept(ApiClient pApiClient)
	{
		((GamesClientImpl) pApiClient).sendIdSetUpdate(this, id);
	}

	protected IdSetUpdate()
	{
		super();
	}
}
