/*
 * When executed, calls requestRooms with its room id, status code and forced flag, and fixes the
 * three middle flags at true, true and false.
 */
package valnorel;

class RoomOperationG extends RoomResultBase {
    String roomId;
    int statusCode;
    boolean forced;

    @Override
    protected final void execute(final ApiClient client) {
        ((GamesClientImpl)client).requestRooms(this, this.roomId, this.statusCode, true, true, false, this.forced);
    }

    protected RoomOperationG() {
    }
}
