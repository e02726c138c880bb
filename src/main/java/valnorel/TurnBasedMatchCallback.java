/*
 * A RoomTask posted by the turn-based match listener that carries one frozen TurnBasedMatch for a
 * MatchListener2; notifyListener reads the stored match, and onNotifyFailed has an empty body.
 */
package valnorel;

import com.google.android.gms.games.multiplayer.turnbased.TurnBasedMatch;

final class TurnBasedMatchCallback extends RoomTask {
    final GamesClientImpl client;
    private final TurnBasedMatch match;

    TurnBasedMatchCallback(GamesClientImpl gamesClientImpl, MatchListener2 matchListener2, TurnBasedMatch turnBasedMatch) {
        super(gamesClientImpl, matchListener2);
        this.client = gamesClientImpl;
        this.match = turnBasedMatch;
    }

    @Override
    protected final void notifyListener(Object obj) {
        TurnBasedMatch turnBasedMatch = this.match;
    }

    @Override
    protected final void onNotifyFailed() {
    }
}
