/*
 * Names-list request whose accept sends id, label and names to the client, passing itself first.
 */
package valnorel;

class IdLabelNamesUpdate extends NamesListResultBase
{

	String id;
	String label;
	String names[];

	@Override
	protected final void accept(ApiClient pCallback)
	{
		((GamesClientImpl) pCallback).sendIdLabelNamesUpdate(this, id, label, names);
	}

	protected IdLabelNamesUpdate()
	{
		super();
	}
}
