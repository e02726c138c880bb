/*
 * Posts tasks through gamesClient.a: an invitation id becomes a RoomIdTask, and a loaded list
 * becomes an InvitationTask for its first invitation.
 */
package valnorel;

import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.games.multiplayer.Invitation;

final class InvitationCallbacks extends ResultCallbacks {
    /**
     * Set both fields before callbacks arrive; each handler reads them.
     */
    GamesClientImpl gamesClient;
    LeaderboardMarker room;

    @Override
    public final void onInvitationIdReceived(String str) {
        this.gamesClient.a(new RoomIdTask(this.gamesClient, this.room, str));
    }

    @Override
    public final void onInvitationsLoaded(DataHolder dataHolder) {
        InvitationBuffer invitationBuffer = new InvitationBuffer(dataHolder);
        Invitation invitation = null;
        try {
            if (invitationBuffer.getCount() > 0) {
                // nf() runs before the finally block closes the buffer.
                invitation = ((Invitation) invitationBuffer.get(0)).nf();
            }
        } finally {
            invitationBuffer.close();
        }
        // An empty list posts nothing.
        if (invitation != null) {
            this.gamesClient.a(new InvitationTask(this.gamesClient, this.room, invitation));
        }
    }
}
