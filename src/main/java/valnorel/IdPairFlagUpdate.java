/*
 * Bool-result request whose accept sends key, value and flag, passing itself first.
 */
package valnorel;

class IdPairFlagUpdate extends BoolResultBase2
{

	String key;
	String value;
	boolean flag;

	@Override
	protected final void accept(ApiClient pApiClient)
	{
		((GamesClientImpl) pApiClient).sendIdPairFlagUpdate(this, key, value, flag);
	}

	protected IdPairFlagUpdate()
	{
		super();
	}
}
