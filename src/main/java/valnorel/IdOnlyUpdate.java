/*
 * StatusOwner request whose accept sends only id through sendIdOnlyUpdate.
 */
package valnorel;

class IdOnlyUpdate extends StatusOwner
{

    String id;

	@Override
	protected final void accept(ApiClient pApiClient)
	{
		((GamesClientImpl) pApiClient).sendIdOnlyUpdate(this, id);
	}

	protected IdOnlyUpdate()
	{
		super();
	}
}
