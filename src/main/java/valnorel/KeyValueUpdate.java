/*
 * Key-value request whose accept sends key and value through sendKeyValueUpdate.
 */
package valnorel;

class KeyValueUpdate extends KeyValueResultBase
{

	String key;
	String value;

	@Override
	protected final void accept(ApiClient pApiClient)
	{
		((GamesClientImpl) pApiClient).sendKeyValueUpdate(this, key, value);
	}

	protected KeyValueUpdate()
	{
		super();
	}
}
