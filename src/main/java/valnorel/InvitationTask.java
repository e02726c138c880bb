/*
 * RoomTask subclass constructed with the client, a LeaderboardMarker and one Invitation, as
 * InvitationCallbacks does after reading an invitation list; the invitation is held for
 * onRoomResult.
 */
package valnorel;

import com.google.android.gms.games.multiplayer.Invitation;

final class InvitationTask extends RoomTask {
    final GamesClientImpl gamesClient;
    private final Invitation invitation;

    InvitationTask(GamesClientImpl gamesClientImpl, LeaderboardMarker leaderboardMarker, Invitation invitation) {
        super(gamesClientImpl, leaderboardMarker);
        this.gamesClient = gamesClientImpl;
        this.invitation = invitation;
    }

    @Override
    protected final void onRoomResult(Object obj) {
        Invitation invitation = this.invitation;
    }

    @Override
    protected final void onRoomEmpty() {
    }
}
