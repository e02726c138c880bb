/*
 * A RoomTask that carries an invitation id for an InviteMarker; notifyListener reads the id only
 * when the object passed in is non-null, and onNotifyFailed has an empty body.
 */
package valnorel;

final class InvitationIdCallback extends RoomTask {
    final GamesClientImpl client;
    private final String invitationId;

    InvitationIdCallback(GamesClientImpl gamesClientImpl, InviteMarker inviteMarker, String str) {
        super(gamesClientImpl, inviteMarker);
        this.client = gamesClientImpl;
        this.invitationId = str;
    }

    @Override
    public final void notifyListener(Object obj) {
        if ((InviteMarker) obj != null) {
            String str = this.invitationId;
        }
    }

    @Override
    protected final void onNotifyFailed() {
    }
}
