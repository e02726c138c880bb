/*
 * Int-triple request whose accept sends id, label, first, second and count through
 * sendIdLabelIntsUpdate, passing itself first.
 */
package valnorel;

class IdLabelIntsUpdate extends IntTripleResultBase
{

	String id;
	String label;
	int first;
	int second;
	int count;

	@Override
	protected final void accept(ApiClient pApiClient)
	{
		((GamesClientImpl) pApiClient).sendIdLabelIntsUpdate(this, id, label, first, second, count);
	}

	protected IdLabelIntsUpdate()
	{
	}


}
