/*
 * Snapshot request whose accept passes the Snapshot and its SnapshotMetadataChange to the client's
 * commitSnapshot, with itself first; its result comes from SnapshotResultBase.
 */
package valnorel;

import com.google.android.gms.games.snapshot.Snapshot;
import com.google.android.gms.games.snapshot.SnapshotMetadataChange;

class SnapshotCommit extends SnapshotResultBase
{

	Snapshot snapshot;
	SnapshotMetadataChange metadataChange;

	@Override
	protected final void accept(ApiClient pApiClient)
	{
		((GamesClientImpl) pApiClient).commitSnapshot(this, snapshot, metadataChange);
	}

	protected SnapshotCommit()
	{
		super();
	}
}
