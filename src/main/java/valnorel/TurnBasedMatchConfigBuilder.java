/*
 * Holds match setup defaults: variant -1, an empty list of invited ids, no auto-match criteria and
 * two players.
 */
package valnorel;

import android.os.Bundle;

import java.util.ArrayList;

public final class TurnBasedMatchConfigBuilder {
	
	int variant;
    ArrayList<String> invitedPlayerIds;
    Bundle autoMatchCriteria;
    int playerCount;

    private TurnBasedMatchConfigBuilder() {
        variant = -1;
        invitedPlayerIds = new ArrayList<String>();
        autoMatchCriteria = null;
        playerCount = 2;
    }
}
