/*
 * Contents-result request whose accept sends name and flag through sendStringBoolUpdate.
 */
package valnorel;

class StringBoolUpdate extends ContentsResultBase
{

	String name;
	boolean flag;

	@Override
	protected final void accept(ApiClient pApiClient)
	{
		((GamesClientImpl) pApiClient).sendStringBoolUpdate(this, name, flag);
	}

	protected StringBoolUpdate()
	{
		super();
	}
}
