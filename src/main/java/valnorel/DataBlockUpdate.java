/*
 * Data-block request whose accept calls the same sendDataBlock as DataBlockCommit, with id, names,
 * size, data and version.
 */
package valnorel;

class DataBlockUpdate extends DataBlockResultBase
{

	String id;
	String names[];
	int    size;
	byte data[];
	int    version;

	@Override
	protected final void accept(ApiClient pApiClient)
	{
		((GamesClientImpl) pApiClient).sendDataBlock(this, id, names, size, data, version);
	}

	protected DataBlockUpdate()
	{
		super();
	}
}
