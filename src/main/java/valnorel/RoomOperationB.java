/*
 * When executed, calls requestRoomHistory with its room id and status code, a fixed false, and its
 * enabled flag as the last argument.
 */
package valnorel;

class RoomOperationB extends RoomResultBase {
    boolean enabled;
    String roomId;
    int statusCode;

    @Override
    protected final void execute(final ApiClient client) {
        ((GamesClientImpl)client).requestRoomHistory(this, this.roomId, this.statusCode, false, this.enabled);
    }

    protected RoomOperationB() {
    }
}
