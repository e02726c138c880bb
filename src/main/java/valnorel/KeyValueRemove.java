/*
 * Key-value request whose accept sends key and value through sendKeyValueRemove.
 */
package valnorel;

class KeyValueRemove extends KeyValueResultBase
{

	String key;
	String value;

	@Override
	protected final void accept(ApiClient pApiClient)
	{
		((GamesClientImpl) pApiClient).sendKeyValueRemove(this, key, value);
	}

	protected KeyValueRemove()
	{
		super();
	}
}
