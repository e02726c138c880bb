/*
 * A RoomTask that carries a match id for an InviteMarker; notifyListener reads the id only when
 * the object passed in is non-null, and onNotifyFailed is empty.
 */
package valnorel;

final class MatchIdCallback extends RoomTask {
    final GamesClientImpl client;
    private final String matchId;

    MatchIdCallback(GamesClientImpl gamesClientImpl, InviteMarker inviteMarker, String str) {
        super(gamesClientImpl, inviteMarker);
        this.client = gamesClientImpl;
        this.matchId = str;
    }

    @Override
    public final void notifyListener(Object obj) {
        if ((InviteMarker) obj != null) {
            String str = this.matchId;
        }
    }

    @Override
    protected final void onNotifyFailed() {
    }
}
