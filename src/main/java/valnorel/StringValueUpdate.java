/*
 * String-update request whose accept sends value through sendStringValueUpdate, passing itself
 * first.
 */
package valnorel;

class StringValueUpdate extends StringUpdateResultBase
{

	String value;

	@Override
	protected final void accept(ApiClient pApiClient)
	{
		((GamesClientImpl) pApiClient).sendStringValueUpdate(this, value);
	}

	protected StringValueUpdate()
	{
		super();
	}
}
