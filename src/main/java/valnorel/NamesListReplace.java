/*
 * Names-list request whose accept sends names through sendNamesListReplace.
 */
package valnorel;

class NamesListReplace extends NamesListResultBase
{

	String names[];

	@Override
	protected final void accept(ApiClient pApiClient)
	{
		((GamesClientImpl) pApiClient).sendNamesListReplace(this, names);
	}

	protected NamesListReplace()
	{
		super();
	}
}
