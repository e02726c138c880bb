package valnorel;

import com.google.android.gms.games.request.GameRequest;

/**
 * Task that carries one frozen GameRequest.
 */
final class GameRequestCallback extends RoomTask {
    final GamesClientImpl client;
    private final GameRequest request;

    GameRequestCallback(GamesClientImpl gamesClientImpl, SnapshotListener snapshotListener, GameRequest gameRequest) {
        this.client = gamesClientImpl;
        super(gamesClientImpl, snapshotListener);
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
