/*
 * Buffer over a DataHolder whose get delegates to getSnapshotMetadata. That method wraps the row
 * index in a new SnapshotMetadataRef on each call, so two calls for one row give distinct objects.
 */
package valnorel;

import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.games.snapshot.SnapshotMetadata;
import com.google.android.gms.games.snapshot.SnapshotMetadataRef;

public final class SnapshotMetadataBuffer extends DataBuffer {

	public SnapshotMetadataBuffer(DataHolder holder) {
		super(holder);
	}

	public final SnapshotMetadata getSnapshotMetadata(int n) {
		return new SnapshotMetadataRef(dataHolder, n);
	}

	public final Object get(int n) {
		return getSnapshotMetadata(n);
	}
}
