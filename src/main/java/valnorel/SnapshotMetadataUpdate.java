/*
 * Metadata request whose accept sends the value of metadata.sn(), so metadata must be set before
 * accept runs.
 */
package valnorel;

import com.google.android.gms.games.snapshot.SnapshotMetadata;

class SnapshotMetadataUpdate extends SnapshotMetadataResultBase
{

	SnapshotMetadata metadata;

	@Override
	protected final void accept(ApiClient pApiClient)
	{
		((GamesClientImpl) pApiClient).sendSnapshotMetadataUpdate(this, metadata.sn());
	}

	protected SnapshotMetadataUpdate()
	{
		super();
	}
}
