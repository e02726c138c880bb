/*
 * Label-count request whose accept sends label and count, passing itself first.
 */
package valnorel;

class LabelCountUpdate extends LabelCountResultBase
{

	String label;
	int count;

	@Override
	protected final void accept(ApiClient pApiClient)
	{
		((GamesClientImpl) pApiClient).sendLabelCountUpdate(this, label, count);
	}

	protected LabelCountUpdate()
	{
		super();
	}
}
