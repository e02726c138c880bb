/*
 * Bool-result request whose accept sends flag through the client's sendBoolUpdate.
 */
package valnorel;

class BoolUpdate extends BoolResultBase2
{

	boolean flag;

	@Override
	protected final void accept(ApiClient pApiClient)
	{
		((GamesClientImpl) pApiClient).sendBoolUpdate(this, flag);
	}

	protected BoolUpdate()
	{
		super();
	}
}
