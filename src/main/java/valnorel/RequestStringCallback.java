/*
 * A RoomTask posted for game-request ids that carries one id string for a SnapshotListener;
 * notifyListener reads it, and onNotifyFailed is empty.
 */
package valnorel;

final class RequestStringCallback extends RoomTask {
    final GamesClientImpl client;
    private final String requestId;

    RequestStringCallback(GamesClientImpl gamesClientImpl, SnapshotListener snapshotListener, String str) {
        super(gamesClientImpl, snapshotListener);
        this.client = gamesClientImpl;
        this.requestId = str;
    }

    @Override
    protected final void notifyListener(Object obj) {
        String str = this.requestId;
    }

    @Override
    protected final void onNotifyFailed() {
    }
}
