/*
 * When executed, calls requestRoomPage with its room id and status code, a fixed false, and its
 * enabled flag as the last argument.
 */
package valnorel;

class RoomOperationL extends RoomResultBase {
    boolean enabled;
    String roomId;
    int statusCode;

    @Override
    protected final void execute(final ApiClient client) {
        ((GamesClientImpl)client).requestRoomPage(this, this.roomId, this.statusCode, false, this.enabled);
    }

    protected RoomOperationL() {
    }
}
