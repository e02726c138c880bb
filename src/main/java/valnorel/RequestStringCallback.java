package valnorel;

/**
 * Task that carries a request id.
 */
final class RequestStringCallback extends RoomTask {
    final GamesClientImpl client;
    private final String requestId;

    RequestStringCallback(GamesClientImpl gamesClientImpl, SnapshotListener snapshotListener, String str) {
        this.client = gamesClientImpl;
        super(gamesClientImpl, snapshotListener);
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
