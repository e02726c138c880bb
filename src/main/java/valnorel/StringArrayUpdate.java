/*
 * Array-update request whose accept sends id, label, flag and names, passing itself first.
 */
package valnorel;

class StringArrayUpdate extends ArrayUpdateResultBase
{

	String id;
	String label;
	boolean flag;
	String names[];

	@Override
	protected final void accept(ApiClient pApiClient)
	{
		((GamesClientImpl) pApiClient).sendStringArrayUpdate(this, id, label, flag, names);
	}

	protected StringArrayUpdate()
	{
		super();
	}


}
