/*
 * Deduplicating buffer over a DataHolder that turns each row into a QuestRef, with the external
 * quest id column as the primary key.
 */
package valnorel;

import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.games.quest.QuestRef;

public final class QuestBuffer extends DedupedDataBuffer {

	public QuestBuffer(DataHolder holder) {
		super(holder);
	}

	protected final Object getItem(int row, int rowCount) {
		return new QuestRef(dataHolder, row, rowCount);
	}

	protected final String getPrimaryKeyColumn() {
		return "external_quest_id";
	}
}
