/*
 * When executed, calls requestRoomHistory with its room id and status code, and fixes the last two
 * flags at true and false.
 */
package valnorel;

class RoomOperationC extends RoomResultBase {
    String roomId;
    int statusCode;

    @Override
    protected final void execute(final ApiClient client) {
        ((GamesClientImpl)client).requestRoomHistory(this, this.roomId, this.statusCode, true, false);
    }

    protected RoomOperationC() {
    }
}
