/*
 * Array-update request whose accept sends id, label, values, count and flag in that order, passing
 * itself first.
 */
package valnorel;

class IdIntArrayUpdate extends ArrayUpdateResultBase
{

	String id;
	String label;
	int values[];
	int    count;
	boolean flag;

	@Override
	protected final void accept(ApiClient pApiClient)
	{
		((GamesClientImpl) pApiClient).sendIdIntArrayUpdate(this, id, label, values, count, flag);
	}

	protected IdIntArrayUpdate()
	{
		super();
	}
}
