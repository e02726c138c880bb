/*
 * RoomTask subclass built with the client, a RoomMarker, an int request code and a session string,
 * both stored for onRoomResult; onRoomEmpty has no body.
 */
package valnorel;

final class KeyedIdTask extends RoomTask {
    final GamesClientImpl gamesClient;
    private final int requestCode;
    private final String sessionId;

    KeyedIdTask(GamesClientImpl gamesClientImpl, RoomMarker roomMarker, int i, String str) {
        super(gamesClientImpl, roomMarker);
        this.gamesClient = gamesClientImpl;
        this.requestCode = i;
        this.sessionId = str;
    }

    @Override
    public final void onRoomResult(Object obj) {
        int i = this.requestCode;
        String str = this.sessionId;
    }

    @Override
    protected final void onRoomEmpty() {
    }
}
