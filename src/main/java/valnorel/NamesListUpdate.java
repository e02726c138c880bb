/*
 * Names-list request whose accept sends names through sendNamesListUpdate.
 */
package valnorel;

class NamesListUpdate extends NamesListResultBase
{

	String names[];

	@Override
	protected final void accept(ApiClient pApiClient)
	{
		((GamesClientImpl) pApiClient).sendNamesListUpdate(this, names);
	}

	protected NamesListUpdate()
	{
		super();
	}
}
