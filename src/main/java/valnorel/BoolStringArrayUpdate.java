/*
 * Array-update request whose accept casts the client to GamesClientImpl and sends flag and names,
 * passing itself first.
 */
package valnorel;

class BoolStringArrayUpdate extends ArrayUpdateResultBase
{

	String names[];
	boolean flag;

	@Override
	protected final void accept(ApiClient pApiClient)
	{
		((GamesClientImpl) pApiClient).sendBoolStringArrayUpdate(this, flag, names);
	}

	protected BoolStringArrayUpdate()
	{
		super();
	}
}
