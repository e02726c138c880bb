/*
 * Data-block request whose accept sends id, names, size, data and version through the client's
 * sendDataBlock, passing itself first.
 */
package valnorel;

class DataBlockCommit extends DataBlockResultBase
{

	String id;
	String names[];
	int    size;
	byte data[];
	int version;

	@Override
	protected final void accept(ApiClient pApiClient)
	{
		((GamesClientImpl) pApiClient).sendDataBlock(this, id, names, size, data, version);
	}

	protected DataBlockCommit()
	{
		super();
	}
}
