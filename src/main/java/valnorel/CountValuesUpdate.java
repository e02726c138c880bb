/*
 * Request whose accept casts the client to GamesClientImpl and forwards count and values, passing
 * itself first.
 */
package valnorel;

class CountValuesUpdate extends StatusResultFactory
{
	int count;
	int[] values;

	@Override
	protected final void accept(ApiClient pApiClient)
	{
		((GamesClientImpl) pApiClient).sendCountValuesUpdate(this, count, values);
	}

	protected CountValuesUpdate()
	{
		super();
	}






}
