/*
 * A RoomTask posted to the games client that carries one frozen GameRequest for a
 * SnapshotListener; notifyListener reads the stored request, and onNotifyFailed has an empty body.
 */
package valnorel;

import com.google.android.gms.games.request.GameRequest;

final class GameRequestCallback extends RoomTask {
    final GamesClientImpl client;
    private final GameRequest request;

    GameRequestCallback(GamesClientImpl gamesClientImpl, SnapshotListener snapshotListener, GameRequest gameRequest) {
        super(gamesClientImpl, snapshotListener);
        this.client = gamesClientImpl;
        this.request = gameRequest;
    }

    @Override
    protected final void notifyListener(Object obj) {
        GameRequest gameRequest = this.request;
    }

    @Override
    protected final void onNotifyFailed() {
    }
}
