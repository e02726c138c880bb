/*
 * Deduplicating buffer over a DataHolder that yields a TurnBasedMatchRef for each row, with the
 * external match id as the primary key column. MatchDataBundle builds three of these.
 */
package valnorel;

import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.games.multiplayer.turnbased.TurnBasedMatchRef;

public final class TurnBasedMatchBuffer extends DedupedDataBuffer {
	
    public TurnBasedMatchBuffer(DataHolder holder) {
    	super(holder);
    }
    
    @Override
    protected final Object getItem(int row, int rowCount) {
    	return new TurnBasedMatchRef(dataHolder, row, rowCount);
    }
    
    @Override
    protected final String getPrimaryKeyColumn() {
    	return "external_match_id";
    }
}
