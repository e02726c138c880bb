/*
 * Holds a variant, a player count, invited player ids and an auto-match criteria Bundle behind
 * read-only getters. It also builds criteria Bundles from player bounds and a bit mask.
 */
package valnorel;

import android.os.Bundle;

public final class AutoMatchCriteria {
	
	private int variant;
	private Bundle autoMatchCriteria;
	private int playerCount;
	private String[] invitedPlayerIds;
	
	/**
     * Return the criteria required to find an auto-matching TurnBasedMatch.
     */
    public static Bundle createAutoMatchBundle(int minPlayers, int maxPlayers, long exclusiveBitMask) {
        // The keys are fixed strings. Both bounds are stored as given, with no check that
        // minPlayers is at most maxPlayers.
        Bundle bundle = new Bundle();
        bundle.putInt("min_automatch_players", minPlayers);
        bundle.putInt("max_automatch_players", maxPlayers);
        bundle.putLong("exclusive_bit_mask", exclusiveBitMask);
        return bundle;
    }
	
	public final int getVariant()
    {
        return variant;
    }

    public final Bundle getAutoMatchCriteria()
    {
        return autoMatchCriteria;
    }

    public final int getPlayerCount()
    {
        return playerCount;
    }

    public final String[] getInvitedPlayerIds()
    {
        return invitedPlayerIds;
    }
}
