/*
 * When executed, calls requestRoomInvites with its room id and status code, and fixes the last two
 * flags at true and false.
 */
package valnorel;

class RoomOperationE extends RoomResultBase {
    String roomId;
    int statusCode;

    @Override
    protected final void execute(final ApiClient client) {
        ((GamesClientImpl)client).requestRoomInvites(this, this.roomId, this.statusCode, true, false);
    }

    protected RoomOperationE() {
    }
}
