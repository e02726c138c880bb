/*
 * A RoomTask posted for turn-based match request ids that carries one id for a MatchListener2;
 * notifyListener reads it, onNotifyFailed is empty.
 */
package valnorel;

final class RequestIdCallback extends RoomTask {
    final GamesClientImpl client;
    private final String requestId;

    RequestIdCallback(GamesClientImpl gamesClientImpl, MatchListener2 matchListener2, String str) {
        super(gamesClientImpl, matchListener2);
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
