/*
 * Deduplicating buffer over a DataHolder that turns each row into a GameRequestRef, with the
 * external request id column as the key for deduplication.
 */
package valnorel;

import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.games.request.GameRequestRef;

public final class GameRequestBuffer extends DedupedDataBuffer {

	public GameRequestBuffer(DataHolder holder) {
		super(holder);
	}

	protected final Object getItem(int row, int rowCount) {
		return new GameRequestRef(dataHolder, row, rowCount);
	}

	protected final String getPrimaryKeyColumn() {
		return "external_request_id";
	}
}
