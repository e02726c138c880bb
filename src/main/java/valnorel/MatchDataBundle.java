/*
 * Unpacks up to four DataHolders from a Bundle, one per index 0 to 3, into one invitation buffer
 * and three turn-based match buffers. close then closes whichever of them were created. A slot
 * whose key is missing stays null, and close skips it.
 */
package valnorel;

import android.os.Bundle;

import com.google.android.gms.common.data.DataHolder;

public final class MatchDataBundle {
	
    private final InvitationBuffer buf1;
    private final TurnBasedMatchBuffer buf2;
    private final TurnBasedMatchBuffer buf3;
    private final TurnBasedMatchBuffer buf4;

    public MatchDataBundle(final Bundle bundle) {
        // Index 0 feeds the invitation buffer and indexes 1 to 3 feed the match buffers. The index
        // is used only to pick the Bundle key through MatchTurnStatus.turnStatusName.
        DataHolder holder = loadHolder(bundle, 0);
        if (holder != null) {
        	buf1 = new InvitationBuffer(holder);
        } else {
        	buf1 = null;
        }
        DataHolder holder1 = loadHolder(bundle, 1);
        if (holder1 != null) {
        	buf2 = new TurnBasedMatchBuffer(holder1);
        } else {
        	buf2 = null;
        }
        DataHolder holder2 = loadHolder(bundle, 2);
        if (holder2 != null) {
        	buf3 = new TurnBasedMatchBuffer(holder2);
        } else {
        	buf3 = null;
        }
        DataHolder holder3 = loadHolder(bundle, 3);
        if (holder3 != null) {
        	buf4 = new TurnBasedMatchBuffer(holder3);
        } else {
        	buf4 = null;
        }
    }
    
    private static DataHolder loadHolder(Bundle bundle, int index) {
    	DataHolder holder = null;
    	String str = MatchTurnStatus.turnStatusName(index);
    	// The containsKey check leaves a missing key as null. A present Parcelable of another type
    	// fails the cast with ClassCastException.
    	if (bundle.containsKey(str)) {
    		holder = (DataHolder) bundle.getParcelable(str);
    	}
    	return holder;
    }    
    
    public final void close() {
        if (buf1 != null) {
            buf1.close();
        }
        if (buf2 != null) {
            buf2.close();
        }
        if (buf3 != null) {
            buf3.close();
        }
        if (buf4 != null) {
            buf4.close();
        }
    }
}
