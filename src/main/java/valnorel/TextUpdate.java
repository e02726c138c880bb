/*
 * Key-value request whose accept sends text through sendTextUpdate.
 */
package valnorel;

class TextUpdate extends KeyValueResultBase
{

	String text;

	@Override
	protected final void accept(ApiClient pApiClient)
	{
		((GamesClientImpl) pApiClient).sendTextUpdate(this, text);
	}

	protected TextUpdate()
	{
		super();
	}
}
