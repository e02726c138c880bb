/*
 * Int-triple request whose accept sends first, second and count, passing itself first.
 */
package valnorel;

class IntTripleUpdate extends IntTripleResultBase
{

	int first;
	int second;
	int count;

	@Override
	protected final void accept(ApiClient pApiClient)
	{
		((GamesClientImpl) pApiClient).sendIntTripleUpdate(this, first, second, count);
	}

	protected IntTripleUpdate()
	{
		super();
	}
}
