/*
 * Array-update request whose accept sends values, count and flag, passing itself first.
 */
package valnorel;

class IntArrayUpdate extends ArrayUpdateResultBase
{

	int values[];
	int count;
	boolean flag;

	@Override
	protected final void accept(ApiClient pApiClient)
	{
		((GamesClientImpl) pApiClient).sendIntArrayUpdate(this, values, count, flag);
	}

	protected IntArrayUpdate()
	{
		super();
	}
}
