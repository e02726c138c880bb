/*
 * Request whose accept sends key, count and values in that order, which differs from the field
 * order.
 */
package valnorel;

class KeyCountValuesUpdate extends StatusResultFactory
{

	int count;
	String key;
	int values[];

	@Override
	protected final void accept(ApiClient pApiClient)
	{
		((GamesClientImpl) pApiClient).sendKeyCountValuesUpdate(this, key, count, values);
	}

	protected KeyCountValuesUpdate()
	{
		super();
	}
}
