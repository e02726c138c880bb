/*
 * Buffer that maps each row index to a new MilestoneRef over dataHolder, and passes null to its
 * superclass.
 */
package valnorel;

import com.google.android.gms.games.quest.MilestoneRef;

public final class MilestoneBuffer extends DataBuffer {
	
	@Override
    public final Object get(int row) {
    	return new MilestoneRef(dataHolder, row);
    }

    protected MilestoneBuffer() {
    	super(null);
    }    
}
