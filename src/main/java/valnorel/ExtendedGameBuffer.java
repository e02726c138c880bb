/*
 * Exposes DataHolder rows as ExtendedGameRef objects. getItem passes the row and a row count
 * through, and external_game_id is reported as the primary key column.
 */
package valnorel;

import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.games.internal.game.ExtendedGameRef;

public final class ExtendedGameBuffer extends DedupedDataBuffer {
    public ExtendedGameBuffer(DataHolder holder) {
        super(holder);
    }

    @Override
    protected final Object getItem(int row, int rowCount) {
        return new ExtendedGameRef(this.dataHolder, row, rowCount);
    }

    @Override
    protected final String getPrimaryKeyColumn() {
        return "external_game_id";
    }
}
