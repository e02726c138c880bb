/*
 * RoomTask that InvitationCallbacks posts when an invitation id arrives; the id is stored as
 * participantId for onRoomResult, and onRoomEmpty has no body.
 */
package valnorel;

final class RoomIdTask extends RoomTask {
    final GamesClientImpl gamesClient;
    private final String participantId;

    RoomIdTask(GamesClientImpl gamesClientImpl, LeaderboardMarker leaderboardMarker, String str) {
        super(gamesClientImpl, leaderboardMarker);
        this.gamesClient = gamesClientImpl;
        this.participantId = str;
    }

    @Override
    protected final void onRoomResult(Object obj) {
        String str = this.participantId;
    }

    @Override
    protected final void onRoomEmpty() {
    }
}
