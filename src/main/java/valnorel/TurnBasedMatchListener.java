/*
 * Receives turn-based match events and posts tasks to the client for listenerInfo: a request id
 * becomes a RequestIdCallback, and a match DataHolder yields at most one TurnBasedMatchCallback.
 */
package valnorel;

import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.games.multiplayer.turnbased.TurnBasedMatch;

final class TurnBasedMatchListener extends ResultCallbacks {
    GamesClientImpl client;
    private MatchListener2 listenerInfo;

    @Override
    public final void onMatchRequestIdReceived(String str) {
        this.client.post(new RequestIdCallback(this.client, this.listenerInfo, str));
    }

    @Override
    public final void onTurnBasedMatchReceived(DataHolder dataHolder) {
        TurnBasedMatchBuffer turnBasedMatchBuffer = new TurnBasedMatchBuffer(dataHolder);
        TurnBasedMatch turnBasedMatch = null;
        try {
            // Only the first row is used; it is frozen so it stays valid after the buffer closes
            // in finally, and an empty holder posts nothing.
            if (turnBasedMatchBuffer.getCount() > 0) {
                turnBasedMatch = ((TurnBasedMatch) turnBasedMatchBuffer.get(0)).freeze();
            }
        } finally {
            turnBasedMatchBuffer.close();
        }
        if (turnBasedMatch != null) {
            this.client.post(new TurnBasedMatchCallback(this.client, this.listenerInfo, turnBasedMatch));
        }
    }
}
