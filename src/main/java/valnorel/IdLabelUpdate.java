/*
 * Id-label request whose accept sends id and label through sendIdLabelUpdate, passing itself
 * first.
 */
package valnorel;

class IdLabelUpdate extends IdLabelResultBase
{

	String id;
	String label;

	@Override
	protected final void accept(ApiClient pApiClient)
	{
		((GamesClientImpl) pApiClient).sendIdLabelUpdate(this, id, label);
	}

	protected IdLabelUpdate()
	{
		super();
	}
}
