/*
 * When executed, calls requestRoomPage with its room id and status code, and fixes the last two
 * flags at true and false.
 */
package valnorel;

class RoomOperationM extends RoomResultBase {
    String roomId;
    int statusCode;

    @Override
    protected final void execute(final ApiClient client) {
        ((GamesClientImpl)client).requestRoomPage(this, this.roomId, this.statusCode, true, false);
    }

    protected RoomOperationM() {
    }
}
