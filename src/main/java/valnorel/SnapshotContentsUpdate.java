/*
 * Contents-result request whose accept sends id, name, the SnapshotMetadataChange and the Drive
 * Contents through sendSnapshotContentsUpdate, passing itself first.
 */
package valnorel;

import com.google.android.gms.drive.Contents;
import com.google.android.gms.games.snapshot.SnapshotMetadataChange;

class SnapshotContentsUpdate extends ContentsResultBase
{

	String id;
	String name;
	SnapshotMetadataChange metadataChange;
	Contents contents;

	@Override
	protected final void accept(ApiClient pApiClient)
	{
		((GamesClientImpl) pApiClient).sendSnapshotContentsUpdate(this, id, name, metadataChange, contents);
	}

	protected SnapshotContentsUpdate()
	{
		super();
	}
}
